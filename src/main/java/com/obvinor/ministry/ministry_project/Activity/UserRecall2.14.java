package com.obvinor.ministry.ministry_project.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace,
        HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * Questions in group 0 are found through getQuestionPos by their id, not their list index.
     * Reordering that group therefore does not change which fields get locked. Group 1 is indexed
     * directly, so its first entry is always the one locked.
     */
    private void disableUserInfoFieldOnSomeCases() {
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 1)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 17)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 17)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 0)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 0)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 2)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 4)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).setClickable(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 5)).setEnabled(false);

        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setClickable(false);
        // This question has separate enable flags for the mother's nationality and name instead of
        // setEnabled. Only those two parts are turned off here.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNationalityEnabled(false);
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 15)).setMotherNameEnabled(false);

        // Unlike the others, this question is explicitly left clickable.
        mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 6)).setClickable(true);

        mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(0).setClickable(false);
    }

    boolean visibility = false;
    View header = null;
    /**
     * Static, so the adapter is shared by every instance of this activity rather than held per
     * screen.
     */
    private static UserRecallAdapter2 adapter = null;
    View supportLayout;
    LinearLayout save_linear;
    GroupOfExpandapleQuestionModel mQuestionList = null;

    /**
     * Compares case-insensitively against "1"; any other value of the extra counts as not the
     * owner.
     */
    public boolean IsAppOwner() {
        return getIntent().getStringExtra("IsAppOwner")
                .equalsIgnoreCase("1") ? true
                : false;
    }

    /**
     * This list holds the codes in applyHideShowDependOnService plus "VIRM", "VIRW", "VIRS" and
     * "VVTT". Those four integrate but keep the group controls and save bar visible.
     */
    public boolean isServiceMustIntegrate(String serviceCode) {
        if (serviceCode.equalsIgnoreCase("UTDI")
                || serviceCode.equalsIgnoreCase("CADR")
                || serviceCode.equalsIgnoreCase("RSIR")
                || serviceCode.equalsIgnoreCase("ETRR")
                || serviceCode.equalsIgnoreCase("SRPR")
                || serviceCode.equalsIgnoreCase("ARPR")
                || serviceCode.equalsIgnoreCase("RFIR")
                || serviceCode.equalsIgnoreCase("RIRB")
                || serviceCode.equalsIgnoreCase("RCWR")
                || serviceCode.equalsIgnoreCase("RCSR")
                || serviceCode.equalsIgnoreCase("RCFR")
                || serviceCode.equalsIgnoreCase("RCBR")
                || serviceCode.equalsIgnoreCase("IVEE")
                || serviceCode.equalsIgnoreCase("VIRM")
                || serviceCode.equalsIgnoreCase("VIRW")
                || serviceCode.equalsIgnoreCase("VIRS")
                || serviceCode.equalsIgnoreCase("VVTT")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first matching branch wins, so moving a code between branches changes its title. Codes
     * not listed fall back to the same title as "CADR".
     */
    public String getSearchTitle(String serviceCode) {
        if (serviceCode.equalsIgnoreCase("VVTT") || serviceCode.equalsIgnoreCase("IVEE") ||
                serviceCode.equalsIgnoreCase("VIRM") || serviceCode.equalsIgnoreCase("VIRW") ||
                serviceCode.equalsIgnoreCase("VIRS") || serviceCode.equalsIgnoreCase("VVTT")) {
            return getResources().getString(R.string.searchTitleID2);
        } else if (serviceCode.equalsIgnoreCase("UTDI")) {
            return getResources().getString(R.string.child11);
        } else if (serviceCode.equalsIgnoreCase("CADR")) {
            return getResources().getString(R.string.searchTitleID);
        } else if (serviceCode.equalsIgnoreCase("RSIR")
                || serviceCode.equalsIgnoreCase("ETRR")
                || serviceCode.equalsIgnoreCase("SRPR")
                || serviceCode.equalsIgnoreCase("RFIR")
                || serviceCode.equalsIgnoreCase("RIRB")
                || serviceCode.equalsIgnoreCase("RCWR")
                || serviceCode.equalsIgnoreCase("RCSR")
                || serviceCode.equalsIgnoreCase("RCFR")
                || serviceCode.equalsIgnoreCase("RCBR")) {
            return getResources().getString(R.string.searchTitleID2);
        } else if (serviceCode.equalsIgnoreCase("ARPR")) {
            return getResources().getString(R.string.searchTitleID3);
        } else {
            return getResources().getString(R.string.searchTitleID);
        }
    }

    /**
     * Needs header, adapter, save_linear and supportLayout to be set before the call. Codes
     * outside the list leave the layout untouched.
     */
    public void applyHideShowDependOnService(String serviceCode) {
        if (serviceCode.equalsIgnoreCase("UTDI")
                || serviceCode.equalsIgnoreCase("CADR")
                || serviceCode.equalsIgnoreCase("RSIR")
                || serviceCode.equalsIgnoreCase("ETRR")
                || serviceCode.equalsIgnoreCase("SRPR")
                || serviceCode.equalsIgnoreCase("ARPR")
                || serviceCode.equalsIgnoreCase("RFIR")
                || serviceCode.equalsIgnoreCase("RIRB")
                || serviceCode.equalsIgnoreCase("RCWR")
                || serviceCode.equalsIgnoreCase("RCSR")
                || serviceCode.equalsIgnoreCase("RCFR")
                || serviceCode.equalsIgnoreCase("RCBR")
                || serviceCode.equalsIgnoreCase("IVEE")) {
            // hide the group controls and the save bar, show the support layout
            header.findViewById(R.id.segmented_control).setVisibility(View.GONE);
            header.findViewById(R.id.tv).setVisibility(View.GONE);
            header.findViewById(R.id.tv2).setVisibility(View.GONE);
            // The field is updated before it goes to the adapter, so later reads of visibility
            // match what the adapter shows.
            visibility = false;
            adapter.setShowGroup(visibility);
            // INVISIBLE keeps the save bar's space in the layout, unlike the GONE used for the
            // header views.
            save_linear.setVisibility(View.INVISIBLE);
            // The adapter is told to redraw only after the group flag changes, so existing rows
            // pick up the hidden-group state.
            adapter.notifyDataSetChanged();
            supportLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false for any nationality type other than "1" to "5". Types "4" and "5" accept flags
     * "1", "2" and "4"; type "1" accepts "1" and "4"; type "2" accepts only "1". For example, type
     * "2" with flag "4" gives false, while type "1" with flag "4" gives true.
     */
    private boolean checkFullNameDependOnNationality(String nationalityType, String countryCode, String fullNameArabicFlaf) {
        // Starts true and is only ever cleared, so every branch that does not match an accepted
        // flag must reset it.
        boolean masterCard = true;
        if (nationalityType.equalsIgnoreCase("5")
                || nationalityType.equalsIgnoreCase("4")) {
            if (fullNameArabicFlaf.equalsIgnoreCase("1") ||
                    fullNameArabicFlaf.equalsIgnoreCase("2") ||
                    fullNameArabicFlaf.equalsIgnoreCase("4")) {
                //ok to enable
            } else {
                masterCard = false;
            }
        } else if (nationalityType.equalsIgnoreCase("1")) {
            if (fullNameArabicFlaf.equalsIgnoreCase("1") ||
                    fullNameArabicFlaf.equalsIgnoreCase("4")) {
                //ok to enable
            } else {
                masterCard = false;
            }
        } else if (nationalityType.equalsIgnoreCase("2")) {
            if (fullNameArabicFlaf.equalsIgnoreCase("1")) {
            } else {
                masterCard = false;
            }
        } else if (nationalityType.equalsIgnoreCase("3")) {
            // For type "3" the accepted flags depend on the country code. Code "0" accepts only
            // flag "1"; codes "1" and "170" to "176" accept "1" and "4". For example, type "3",
            // country "172", flag "4" gives true, while country "200" gives false for any flag.
            if (countryCode.equalsIgnoreCase("0")) {
                if (fullNameArabicFlaf.equalsIgnoreCase("1")) {
                } else {
                    masterCard = false;
                }
            } else if (countryCode.equalsIgnoreCase("1") ||
                    countryCode.equalsIgnoreCase("170") ||
                    countryCode.equalsIgnoreCase("171") ||
                    countryCode.equalsIgnoreCase("172") ||
                    countryCode.equalsIgnoreCase("173") ||
                    countryCode.equalsIgnoreCase("174") ||
                    countryCode.equalsIgnoreCase("175") ||
                    countryCode.equalsIgnoreCase("176")) {
                if (fullNameArabicFlaf.equalsIgnoreCase("1") ||
                        fullNameArabicFlaf.equalsIgnoreCase("4")) {
                } else {
                    masterCard = false;
                }
            } else {
                masterCard = false;
            }
        } else {
            masterCard = false;
        }

        return masterCard;
    }
}
