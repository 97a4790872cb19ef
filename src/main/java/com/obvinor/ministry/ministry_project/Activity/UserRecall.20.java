package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace,
        HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    View supportLayout;

    LinearLayout save_linear;

    /**
     * The adapter is static, so it is shared by every instance of this activity and outlives any
     * one of them.
     */
    private static UserRecallAdapter adapter;
    GroupOfExpandapleQuestionModel mQuestionList;

    /**
     * The header stays null until it is assigned, and applyHideShowDependOnService dereferences
     * it, so it must be set before that method runs.
     */
    View header = null;
    boolean visibility = false;//change view visibility

    /**
     * Toggles the three original-information fields between enabled+required and
     * disabled+optional. VVIT uses fixed positions 8 to 10 in group 2; other services look up ids
     * 19 to 21 in group 0 through getQuestionPos. Values other than "1" or "0" leave the fields
     * untouched, and a null value throws.
     */
    private void applyEnableOriginalInfoSection(String showMotherNationality) {
            // Throws if the intent has no ServiceCode extra.
            if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                if (showMotherNationality.equalsIgnoreCase("1")) {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setEnabled(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setRequiredField(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setEnabled(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setRequiredField(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(10)).setEnabled(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(10)).setRequiredField(true);
                } else if (showMotherNationality.equalsIgnoreCase("0")) {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setEnabled(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(8)).setRequiredField(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setEnabled(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(9)).setRequiredField(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(10)).setEnabled(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(10)).setRequiredField(false);
                }
            }else{
                // Here the fields are found by question id rather than by fixed position, so
                // reordering group 0 does not move them.
                if (showMotherNationality.equalsIgnoreCase("1")) {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,19))).setEnabled(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,19))).setRequiredField(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,20))).setEnabled(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,20))).setRequiredField(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,21))).setEnabled(true);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,21))).setRequiredField(true);
                } else if (showMotherNationality.equalsIgnoreCase("0")) {
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,19))).setEnabled(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,19))).setRequiredField(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,20))).setEnabled(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,20))).setRequiredField(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,21))).setEnabled(false);
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,21))).setRequiredField(false);
                }
            }

    }

    /**
     * Locks the identity fields in group 0 (ids 0, 1, 2, 4, 5, 17) and the first item of group 1,
     * and disables the mother name and mother nationality parts of id 15. Id 6 is explicitly made
     * clickable and stays the one editable item in this set.
     */
    private void disableUserInfoFieldOnSomeCases() {
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,1))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,1))).setEnabled(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,17))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,17))).setEnabled(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,0))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,0))).setEnabled(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,2))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,2))).setEnabled(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,4))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,4))).setEnabled(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,5))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,5))).setEnabled(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,15))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,15))).setMotherNationalityEnabled(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,15))).setMotherNameEnabled(false);

        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,6))).setClickable(true);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(0)).setClickable(false);
    }

    /**
     * Owner values are "1" and "2"; any other value is not an owner. A missing IsAppOwner extra
     * throws.
     */
    public boolean IsAppOwner() {
        return getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("1") || getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("2");
    }

    /**
     * The same TR-to-NewServiceCode substitution appears in getSearchTitle and
     * applyHideShowDependOnService; keep all three in step when adding service codes.
     */
    public boolean isServiceMustIntegrate(String ServiceCode) {
        // "TR" requests carry the actual service code in the NewServiceCode extra
        if (ServiceCode.equalsIgnoreCase("TR")) {
            if (getIntent().hasExtra("NewServiceCode")) {
                // A NewServiceCode extra that is present but null would throw on the comparison
                // below.
                ServiceCode = getIntent().getExtras().getString("NewServiceCode");
            } else {
                // With TR and no NewServiceCode the code becomes empty and matches no service, so
                // the method returns false.
                ServiceCode = "";
            }
        }
        return (ServiceCode.equalsIgnoreCase("UTDI") ||
                ServiceCode.equalsIgnoreCase("CADR") ||
                ServiceCode.equalsIgnoreCase("RSIR") ||
                ServiceCode.equalsIgnoreCase("ETRR") ||
                ServiceCode.equalsIgnoreCase("SRPR") ||
                ServiceCode.equalsIgnoreCase("ARPR") ||
                ServiceCode.equalsIgnoreCase("RFIR") ||
                ServiceCode.equalsIgnoreCase("RIRB") ||
                ServiceCode.equalsIgnoreCase("RCWR") ||
                ServiceCode.equalsIgnoreCase("RCSR") ||
                ServiceCode.equalsIgnoreCase("RCFR") ||
                ServiceCode.equalsIgnoreCase("RCBR") ||
                ServiceCode.equalsIgnoreCase("RWIR") ||
                ServiceCode.equalsIgnoreCase("VVIT") ||
                ServiceCode.equalsIgnoreCase("IVEE") || ServiceCode.equalsIgnoreCase("VIRM") || ServiceCode.equalsIgnoreCase("VIRW") || ServiceCode.equalsIgnoreCase("VIRS") || ServiceCode.equalsIgnoreCase("VVTT"));
    }

    /**
     * Codes that match no branch, including empty and unresolved TR, fall through to
     * searchTitleID, the same title CADR gets.
     */
    public String getSearchTitle(String ServiceCode) {
        String searchTitle = "";
        if (ServiceCode.equalsIgnoreCase("TR")) {
            if (getIntent().hasExtra("NewServiceCode")) {
                ServiceCode = getIntent().getExtras().getString("NewServiceCode");
            } else {
                ServiceCode = "";
            }
        }
        if (ServiceCode.equalsIgnoreCase("VVTT") ||
            ServiceCode.equalsIgnoreCase("VVIT") ||
                ServiceCode.equalsIgnoreCase("IVEE") ||
                ServiceCode.equalsIgnoreCase("VIRM") || ServiceCode.equalsIgnoreCase("VIRW") || ServiceCode.equalsIgnoreCase("VIRS") || ServiceCode.equalsIgnoreCase("VVTT")) {
            searchTitle = getResources().getString(R.string.searchTitleID2);

        } else if (ServiceCode.equalsIgnoreCase("UTDI")) {
                searchTitle = getResources().getString(R.string.child1);

        } else if (ServiceCode.equalsIgnoreCase("CADR")) {
                searchTitle = getResources().getString(R.string.searchTitleID);

        } else if (ServiceCode.equalsIgnoreCase("RSIR") ||
            ServiceCode.equalsIgnoreCase("ETRR") || ServiceCode.equalsIgnoreCase("SRPR") || ServiceCode.equalsIgnoreCase("ARPR") ||
            ServiceCode.equalsIgnoreCase("RFIR") || ServiceCode.equalsIgnoreCase("RIRB") || ServiceCode.equalsIgnoreCase("RCWR") ||
            ServiceCode.equalsIgnoreCase("RWIR") || ServiceCode.equalsIgnoreCase("RCSR") || ServiceCode.equalsIgnoreCase("RCFR") ||
            ServiceCode.equalsIgnoreCase("RCBR")) {
                searchTitle = getResources().getString(R.string.searchTitleID2);

        } else {
                searchTitle = getResources().getString(R.string.searchTitleID);
        }

        return searchTitle;
    }

    public void applyHideShowDependOnService(String appName) {
        if (appName.equalsIgnoreCase("TR")) {
            if (getIntent().hasExtra("NewServiceCode")) {
                appName = getIntent().getExtras().getString("NewServiceCode");
            } else {
                appName = "";
            }
        }
        if (appName.equalsIgnoreCase("UTDI") ||
                appName.equalsIgnoreCase("CADR") ||
                appName.equalsIgnoreCase("RSIR") ||
                appName.equalsIgnoreCase("ETRR") ||
                appName.equalsIgnoreCase("SRPR") ||
                appName.equalsIgnoreCase("ARPR") ||
                appName.equalsIgnoreCase("RFIR") ||
                appName.equalsIgnoreCase("RIRB") ||
                appName.equalsIgnoreCase("RCWR") ||
                appName.equalsIgnoreCase("RCSR") ||
                appName.equalsIgnoreCase("RCFR") ||
                appName.equalsIgnoreCase("RCBR") ||
                appName.equalsIgnoreCase("RWIR") ||
                appName.equalsIgnoreCase("IVEE")) {

            header.findViewById(R.id.segmented_control).setVisibility(View.GONE);
            header.findViewById(R.id.tv).setVisibility(View.GONE);
            // IVEE is the only listed service that keeps the secondary header text visible.
            if(appName.equalsIgnoreCase("IVEE"))
                header.findViewById(R.id.tv2).setVisibility(View.VISIBLE);
            else
                header.findViewById(R.id.tv2).setVisibility(View.GONE);
            // The visibility flag and the adapter's group display are both cleared together so
            // they stay consistent.
            visibility = false;
            adapter.setShowGroup(false);
            // INVISIBLE rather than GONE keeps the save bar's space in the layout.
            save_linear.setVisibility(View.INVISIBLE);
            // The adapter is refreshed after setShowGroup so the list redraws without the groups.
            adapter.notifyDataSetChanged();
            supportLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Any exception from validation or refresh is swallowed, so a failed update leaves the list
     * unrefreshed without telling the user.
     */
    public void handleOnNationalityChange(Intent data) {
        try {
            ValidateApplicantNationality(data.getStringExtra("code"), data.getStringExtra("desc"),
                    data.getStringExtra("restricted"), data.getStringExtra("showResidencyInfo"));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Resets the applicant fields to editable, fixes group 2's row visibility, then applies the
     * integration mode and the per-field flags from the result. Later steps override earlier ones,
     * so the order matters: the unconditional enables first, integration next, and the per-field
     * toggles last.
     */
    public void enableDisableDependOnIntegration(final ExpandapleResultHolderModel holderModel)
    {
        String cspdIntegStatus = holderModel.getUserInfoQuestionDataModel().getCSPDIntegStatus();
        String passportState = holderModel.getUserInfoQuestionDataModel().getIsPassportMandatory();
        String motherNationality = holderModel.getUserInfoQuestionDataModel().getEnableMotherNationality();
        String maritalStatus = holderModel.getUserInfoQuestionDataModel().getEnableMaritalStatus();
        String placeOfBirth = holderModel.getUserInfoQuestionDataModel().getEnablePlaceOfBirth();
        String showMotherNationality = holderModel.getUserInfoQuestionDataModel().getEnableOriginalInfoSection();
        String motherName = holderModel.getUserInfoQuestionDataModel().getEnableMotherName();

        // The passport is mandatory only for exactly "1" (case-insensitive); any other value gives
        // optional.
        boolean isPassportMandatory = false;
        // A null passport flag throws here, before any field is changed.
        if (passportState.equalsIgnoreCase("1")) {
            isPassportMandatory = true;
        }
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 1))).setEnabled(true);

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 4))).setEnabled(true);

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 2))).setEnabled(true);
        // VVIT keeps this field in group 0 at question id 203, while every other service uses
        // group 1 position 3, so the field list differs by service.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 203))).setEnabled(true);
        }else {
            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).setEnabled(true);
        }

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 5))).setEnabled(!IsAppOwner());
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNameEnabled(true);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 15))).setMotherNationalityEnabled(true);

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 17))).setEnabled(true);

        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0, 0))).setEnabled(true);

        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).setVisibility(true);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(1)).setVisibility(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(2)).setVisibility(true);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(3)).setVisibility(true);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(4)).setVisibility(true);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(5)).setVisibility(true);

        // A null status means no integration data came back, so the integration branch is skipped
        // entirely and group 2 item 7 keeps its current visibility.
        if (cspdIntegStatus != null) {
            ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(7)).setVisibility(false);

            if (cspdIntegStatus.equalsIgnoreCase("1")) {//Integration one
                applyIntegrationOne(false, isPassportMandatory);
            } else if (cspdIntegStatus.equalsIgnoreCase("2")) {//Integration Tow
                applyIntegrationTow(false, isPassportMandatory);
            } else if (cspdIntegStatus.equalsIgnoreCase("3")) {//Integration Three
                // Integration three is the only branch passed true as its first argument; the
                // other three pass false.
                applyIntegrationThree(true, isPassportMandatory);
            } else if (cspdIntegStatus.equalsIgnoreCase("4")) {//Integration Four
                applyIntegrationFour(false, isPassportMandatory);
            }

            // The titles are updated for every non-null status, including values other than 1 to
            // 4, where no integration branch runs but the passport flag still changes the wording.
            changeQuestionTitleOptionalOrMandatory(isPassportMandatory);
        }

        // The check is written as "3".equalsIgnoreCase(...) so a null status still runs the
        // per-field toggles below, while status "3" skips them all and leaves the fields as the
        // integration step set them.
        if (!"3".equalsIgnoreCase(cspdIntegStatus)) {
            applyEnableOriginalInfoSection(showMotherNationality);//original information
            applyEnableMaritalStatus(maritalStatus);
            applyEnablePlaceOfBirth(placeOfBirth);
            applyEnableMotherNationality(motherNationality);
            applyEnableMotherName(motherName);
        }

        }
}
