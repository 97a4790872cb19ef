package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.PaymentDetailsDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

/**
 * Hosts the new-application form. A single adapter walks through numbered question groups, and
 * this activity receives the adapter's callbacks for list pickers and payment amounts.
 */
public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAmmountDetailsInterFace {

    /**
     * Static, so one model is shared by every instance of this screen and outlives the activity
     * for as long as the process lives. The applyShowHide methods can replace it outright when
     * asked to reset.
     */
    public static newApplicationModel applicationDataModel;
    ListView mlistView;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * The previous-applicant number to put back when the user steps back out of the TR, ARPR or
     * SRPR flow.
     */
    String oldPervNumber = "";
    TextView titleTextview;
    newApplicationAdapter adapter = null;
    RelativeLayout fab_linear;
    TextView confirmInfo;
    /**
     * True while the main question list is showing. False while some other list has taken over
     * mlistView and back should restore the form first.
     */
    boolean showHide = true;
    ImageView timeLineImg;

    /**
     * Opens ListOfDataActivity to pick a value. The (anotherParm, positionPageVisitor) pair
     * chooses both the extras sent and the request code that routes the result back. Pairs with no
     * branch start nothing.
     */
    public void showListActivity(int anotherParm, int positionPageVisitor, String method) {

        Intent intent;
        intent = new Intent(NewApplication.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", method);
        // Several distinct pairs share a request code: 1005, 1006 and 1012 are each used twice.
        // The result for those pairs cannot be told apart by code alone.
        if (anotherParm == 0 && positionPageVisitor == 0) {
            intent.putExtra("UserType", getIntent().getStringExtra("UserType"));
            startActivityForResult(intent, 1001);
        } else if (anotherParm == 0 && positionPageVisitor == -1) {
            startActivityForResult(intent, 10011);
        } else if (anotherParm == 0 && positionPageVisitor == 1) {
            // The category code is sent so the picked list can be filtered to the current
            // application category.
            intent.putExtra("App_Category_code", applicationDataModel.getApp_Category_Code());
            intent.putExtra("UserType", getIntent().getStringExtra("UserType"));
            // The visa subtype is only passed when the first question's second field is visible
            // and a subtype has already been chosen. A null subtype here would throw rather than
            // be skipped.
            if (questionGroupArrList.get(0).get(0).isVisibilityTwo() &&
                    !applicationDataModel.getVisaSubType().equalsIgnoreCase("")) {
                intent.putExtra("VisaSubTypeCode", applicationDataModel.getVisaSubType());
            }
            startActivityForResult(intent, 1002);
        } else if (anotherParm == 0 && positionPageVisitor == 2) {
            intent.putExtra("App_Service_code", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1003);
        } else if (anotherParm == 0 && positionPageVisitor == 5) {
            intent.putExtra("service", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1004);
        } else if (anotherParm == 1 && positionPageVisitor == 0) {
            startActivityForResult(intent, 1005);
        } else if (anotherParm == 3 && positionPageVisitor == 9) {
            startActivityForResult(intent, 1005);
        } else if (anotherParm == 1 && positionPageVisitor == 1) {
            intent.putExtra("Bank_Code", applicationDataModel.getBank_Code());
            startActivityForResult(intent, 1006);
        } else if (anotherParm == 3 && positionPageVisitor == 10) {
            intent.putExtra("Bank_Code", applicationDataModel.getBank_Code());
            startActivityForResult(intent, 1006);
        } else if (anotherParm == 3 && positionPageVisitor == 4) {
            startActivityForResult(intent, 1007);
        } else if (anotherParm == 3 && positionPageVisitor == 5) {
            startActivityForResult(intent, 1008);
        } else if (anotherParm == 0 && positionPageVisitor == 6) {
            startActivityForResult(intent, 1009);
        } else if (anotherParm == 0 && positionPageVisitor == 7) {
            intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1012);
        } else if (anotherParm == 0 && positionPageVisitor == 8) {
            startActivityForResult(intent, 1011);
        } else if (anotherParm == 0 && positionPageVisitor == 9) {
            intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1012);
        } else if (anotherParm == 0 && positionPageVisitor == 13) {
            intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 1013);
        } else if (anotherParm == 0 && positionPageVisitor == 15) {
            intent.putExtra("service", applicationDataModel.getService_Type_Code());
            startActivityForResult(intent, 2004);
        } else if (anotherParm == 0 && positionPageVisitor == 16) {
            // The entry port and exit port travel under the same "service" key that other branches
            // use for the service code. The receiving screen reads that one key for different
            // meanings.
            intent.putExtra("service", applicationDataModel.getEntry_Port());
            startActivityForResult(intent, 2005);
        } else if (anotherParm == 0 && positionPageVisitor == 17) {
            intent.putExtra("service", applicationDataModel.getExit_Port());
            startActivityForResult(intent, 2006);
        }
    }

    /**
     * Stores an amount (index 4) or a coin (index 5) into one payment-details row. Other index
     * values are ignored.
     */
    @Override
    public void setValueAmmountDetails(int positionPageVisitor, Object val, int index) {
        // The row number is the list position minus the number of rows above the payment rows.
        // That offset is 6 in group 1 and 15 in any other group. For example, position 8 in group
        // 1 gives row 2, and position 17 elsewhere gives row 2.
        if (adapter.getGroupPosition() == 1) {
            // The size check only guards against an empty list. A position whose computed row is
            // past the end, or negative, still throws.
            if (index == 4 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                ((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 6)).setTotal_credit_details_ammount((String) val);
            }
            if (index == 5 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                ((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 6)).setTotal_credit_details_coin((String) val);
            }
        } else {
            if (index == 4 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                ((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 15)).setTotal_credit_details_ammount((String) val);
            }
            if (index == 5 && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                ((PaymentDetailsDataModel) applicationDataModel.getPaymentDetailsArr().get(positionPageVisitor - 15)).setTotal_credit_details_coin((String) val);
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Back has three outcomes. It closes a temporary list view, or leaves the screen from the
     * first group, or steps one service flow back to the service-information group.
     */
    public void onBack() {
        // Undoes a temporary list. It puts the question adapter back, hides the fab container,
        // shows confirmInfo again and resets the timeline image.
        if (!showHide) {
            setshowAddressRule();

            mlistView.setAdapter(adapter);
            showHide = true;
            fab_linear.setVisibility(View.GONE);
            confirmInfo.setVisibility(View.VISIBLE);
            setTimeLineImage();

        } else {
            if (adapter.getGroupPosition() == 0) {
                // A form opened with an existing application object returns to ApplicationsSearch.
                // A form started fresh returns to MainScreen. Either way this activity finishes so
                // it is not left on the back stack.
                if (getIntent().getSerializableExtra("ApplicationObject") != null) {
                    startActivity(new Intent(getApplicationContext(), ApplicationsSearch.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), MainScreen.class));
                    finish();
                }

            } else {
                // The title and timeline image are reset to the service-information step, with the
                // image chosen by UI language, before the group position moves back.
                titleTextview.setText(getResources().getString(R.string.service_info));
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable myIcon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
                    timeLineImg.setImageDrawable(myIcon);
                } else {
                    Drawable myIcon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
                    timeLineImg.setImageDrawable(myIcon);
                }

                // How far to step back depends on the service type. RIRB and RCBR go back 1 group,
                // VIRW and RWIR go back 2, and TR, ARPR and SRPR go back 3. Any other code changes
                // only the title and image.
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")
                ) {
                    adapter.updateGroupPosition("decrement", 1);
                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")) {
                    adapter.updateGroupPosition("decrement", 2);
                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                ) {
                    adapter.updateGroupPosition("decrement", 2);
                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")
                        || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                ) {
                    // The saved previous-applicant number is restored before the step back. This
                    // lets the form it returns to show the value as it was.
                    applicationDataModel.setPreviousApplicantNumber(oldPervNumber);
                    adapter.updateGroupPosition("decrement", 3);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Configures group visibility and required flags for VVIT. It also blanks the bank, workers
     * and previous-application fields in the model and empties its payment list. The question
     * groups are indexed by position, so groups 0 to 3 and every index used here must exist.
     */
    public void applyShowHide_VVIT(boolean isReset) {
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        // In group 0, items 3 and 6 are shown as optional-hidden, and items 10 to 12 are hidden.
        // Visibility and required flags are set together so that a hidden question is never
        // demanded.
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(true);
        questionGroupArrList.get(0).get(8).setVisibility(true);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(true);
        questionGroupArrList.get(0).get(8).setRequiredField(true);

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);


        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        /*
         model Bank data
         */
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        // The payment rows are cleared on the same model object that the offsets in
        // setValueAmmountDetails index into.
        applicationDataModel.getPaymentDetailsArr().clear();


        /*
        workers num
         */
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        /*
        previous application info
         */

        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // On reset the cleared model is dropped for a fresh one. Anything still holding the old
        // reference keeps the blanked values, not the new object.
        if (isReset) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Applies the same group 0 to 3 layout and model clearing as VVIT, here for VVTT.
     */
    public void applyShowHide_VVTT(boolean isReset) {
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(true);
        questionGroupArrList.get(0).get(8).setVisibility(true);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(true);
        questionGroupArrList.get(0).get(8).setRequiredField(true);

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);


        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        /*
         model Bank data
         */
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        applicationDataModel.getPaymentDetailsArr().clear();


        /*
        workers num
         */
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        /*
        previous application info
         */

        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // On reset, as with VVIT, the model is replaced only after the old one has been cleared.
        if (isReset) {
            applicationDataModel = new newApplicationModel();
        }
    }

    /**
     * Differs from VVIT and VVTT in two ways. Group 0 items 7 and 8 are hidden and not required,
     * and the visa period and visa reason values are blanked to match.
     */
    public void applyShowHide_VIRS(boolean isReset) {
        questionGroupArrList.get(0).get(0).setVisibility(true);
        questionGroupArrList.get(0).get(1).setVisibility(true);
        questionGroupArrList.get(0).get(2).setVisibility(true);
        questionGroupArrList.get(0).get(3).setVisibility(false);
        questionGroupArrList.get(0).get(4).setVisibility(true);
        questionGroupArrList.get(0).get(5).setVisibility(true);
        questionGroupArrList.get(0).get(6).setVisibility(false);
        questionGroupArrList.get(0).get(7).setVisibility(false);
        questionGroupArrList.get(0).get(8).setVisibility(false);
        questionGroupArrList.get(0).get(10).setVisibility(false);
        questionGroupArrList.get(0).get(11).setVisibility(false);
        questionGroupArrList.get(0).get(12).setVisibility(false);
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        questionGroupArrList.get(0).get(4).setRequiredField(true);
        questionGroupArrList.get(0).get(5).setRequiredField(true);
        questionGroupArrList.get(0).get(6).setRequiredField(false);
        questionGroupArrList.get(0).get(7).setRequiredField(false);
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // The visa period and reason are cleared here because their questions are hidden.
        // Otherwise stale picks would remain in the model with no visible field.
        applicationDataModel.setVisaPeriod("");
        applicationDataModel.setVisaPeriod_Code("");
        applicationDataModel.setVisaReason_Code("");
        applicationDataModel.setVisaReason("");

        questionGroupArrList.get(1).get(0).setVisibility(false);
        questionGroupArrList.get(1).get(1).setVisibility(false);
        questionGroupArrList.get(1).get(2).setVisibility(false);
        questionGroupArrList.get(1).get(3).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(4).setVisibility(false);
        questionGroupArrList.get(1).get(6).setVisibility(false);

        questionGroupArrList.get(1).get(0).setRequiredField(false);
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(4).setRequiredField(false);
        questionGroupArrList.get(1).get(6).setRequiredField(false);

        /*
         model Bank data
         */
        applicationDataModel.setBank("");
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");

        applicationDataModel.getPaymentDetailsArr().clear();


        /*
        workers num
         */
        questionGroupArrList.get(2).get(0).setVisibility(false);
        questionGroupArrList.get(2).get(1).setVisibility(false);
        questionGroupArrList.get(2).get(2).setVisibility(false);

        questionGroupArrList.get(2).get(0).setRequiredField(false);
        questionGroupArrList.get(2).get(1).setRequiredField(false);
        questionGroupArrList.get(2).get(2).setRequiredField(false);
        applicationDataModel.setAllowedNumberOfWorkers("");
        applicationDataModel.setCommitteeNumber("");
        applicationDataModel.setCommitteeDecisionDate("");


        /*
        previous application info
         */

        questionGroupArrList.get(3).get(0).setVisibility(false);
        questionGroupArrList.get(3).get(1).setVisibility(false);
        questionGroupArrList.get(3).get(2).setVisibility(false);
        questionGroupArrList.get(3).get(3).setVisibility(false);
        questionGroupArrList.get(3).get(4).setVisibility(false);
        questionGroupArrList.get(3).get(5).setVisibility(false);

        questionGroupArrList.get(3).get(0).setRequiredField(false);
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        questionGroupArrList.get(3).get(5).setRequiredField(false);
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");

        // On reset, as above, the model is replaced only after the old one has been cleared.
        if (isReset) {
            applicationDataModel = new newApplicationModel();
        }
    }
}
