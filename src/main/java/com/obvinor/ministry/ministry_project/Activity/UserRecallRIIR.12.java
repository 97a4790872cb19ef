package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;

public class UserRecallRIIR extends AppCompatActivity implements
        SetAdapterInterFace,
		HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {
	Applicants expandapleResultHolderModel;
	GroupOfExpandapleQuestionModel mQuestionList;

	/*
	 * Enables, disables, shows, hides and marks required the questions, based on the
	 * applicant's integration status and the related flags.
	 */
	public void enableDisableDependOnIntegration(Applicants model) {
		// Questions 2 to 7 of group 2 are made visible first so that only status "4" hides them
		// again; any other status, or a null status, leaves them shown.
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setVisibility(true);
		mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setVisibility(true);
		String integStatus = model.getCspdIntegStatus();
		// A null passport flag throws here before any status check; any value other than "1",
		// case-insensitively, counts as not mandatory.
		boolean is = model.getIsPassportMandatory().equalsIgnoreCase("1");
		String bool_enableMotherNationality = model.getEnableMotherNationality();
		String bool_enableMaritalStatus = model.getEnableMaritalStatus();
		String bool_enablePlaceOfBirth = model.getEnablePlaceOfBirth();
		String enablePrevResidencySection = model.getEnablePrevResidencySection();
		String enableMotherName = model.getEnableMotherName();
		/*check if applicant integration status is not null*/
		if (integStatus != null) {
			// Status "1" locks questions 2 to 7 but keeps them visible, and hides question 8.
			if (integStatus.equalsIgnoreCase("1")) {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				// Question 8 is the counterpart of questions 2 to 7: it is hidden for statuses
				// "1", "2" and "3" and shown only for "4".
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
			} else if (integStatus.equalsIgnoreCase("2")) {
				//enable all fields
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
			} else if (integStatus.equalsIgnoreCase("3")) {
				//enable all fields
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(true);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(false);
			} else if (integStatus.equalsIgnoreCase("4")) {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setEnabled(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setRequiredField(is);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setVisibility(false);
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).setVisibility(true);
			}
			// The label is stripped of every "*" before the marker is added back, so repeated
			// calls never stack markers. For example "Passport No *" trims to "Passport No *",
			// loses the star to give "Passport No ", and becomes "Passport No * " when mandatory
			// or stays "Passport No " otherwise.
			if (!is) {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", ""));
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", ""));
			} else {
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + "* ");
				mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).setQuestionName(mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", "") + "* ");
			}
		}
		// These flags are dereferenced without a null check, so a null marital status, place of
		// birth, mother nationality, mother name or previous residency flag throws; only "1"
		// enables, and every other value disables.
		if (bool_enableMaritalStatus.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setRequiredField(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(11).setRequiredField(false);
		}
		if (bool_enablePlaceOfBirth.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setRequiredField(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(26).setRequiredField(false);
		}
		if (bool_enableMotherNationality.equalsIgnoreCase("1")) {
			// Question 12 carries two separate sub-fields, mother nationality and mother name,
			// each with its own enabled and required setters driven by a different flag.
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNationalityEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherNationality(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNationalityEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherNationality(false);
		}
		if (enableMotherName.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNameEnabled(true);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherName(true);
		} else {
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setMotherNameEnabled(false);
			mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(12).setRequiredFieldMotherName(false);
		}
		// "2" shows the whole previous residency block, questions 5 to 9 of group 1, and keeps the
		// stored values.
		if (enablePrevResidencySection.equalsIgnoreCase("2")) {
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(true);

		} else if (enablePrevResidencySection.equalsIgnoreCase("0")) {
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);
			// These writes go to expandapleResultHolderModel, not to the model parameter, so the
			// field must already be set when this runs or they throw.
			expandapleResultHolderModel.setPrevResidencyType("");
			expandapleResultHolderModel.setPrevResidencyTypeAr("");
			expandapleResultHolderModel.setPrevResidencyTypeEn("");
			expandapleResultHolderModel.setPrevResidencyExpiryDate("");
			expandapleResultHolderModel.setPrevResidencyIssueDate("");
			expandapleResultHolderModel.setPrevResidencySponserName("");
			expandapleResultHolderModel.setPrevResidencyNumber("");
		} else if (enablePrevResidencySection.equalsIgnoreCase("1")) {
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(5).setVisibility(true);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(6).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(7).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(8).setVisibility(false);
			mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(9).setVisibility(false);
			expandapleResultHolderModel.setPrevResidencyType("");
			expandapleResultHolderModel.setPrevResidencyTypeAr("");
			expandapleResultHolderModel.setPrevResidencyTypeEn("");
			expandapleResultHolderModel.setPrevResidencyExpiryDate("");
			expandapleResultHolderModel.setPrevResidencyIssueDate("");
			expandapleResultHolderModel.setPrevResidencySponserName("");
		}
	}
}
