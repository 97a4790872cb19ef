package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;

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
import java.util.Locale;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace, newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {

    ListView mlistView;
    newApplicationAdapter adapter = null;
    ImageView timeLineImg;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Static, so the model is shared by every NewApplication instance and outlives any one of
     * them.
     */
    public static newApplicationModel applicationDataModel;

    String termAndConditionString = "";

    /**
     * Picks the timeline image from the service type (RWIR or not) and the current language, then
     * clears the terms text before system parameter 595 is requested. Any exception is swallowed,
     * so a failure here leaves the image and terms unchanged without notice.
     */
    public void setFirstTimeTimeLine() {
        try {
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), com.obvinor.ministry.ministry_project.R.drawable.rwir_new_1);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_1_en);
                    timeLineImg.setImageDrawable(drawable);
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
                    timeLineImg.setImageDrawable(drawable);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
                    timeLineImg.setImageDrawable(drawable);
                }
            }
            // The text is reset first so stale terms from an earlier load are not kept when the
            // parameter is fetched again.
            termAndConditionString = "";
            getSysParam("595");
        } catch (Exception ex) {

        }
    }

    @Override
    public void setValueGroup1(int position, Object value) {
        // Every value is cast to String, so callers must pass a String for these rows or the cast
        // throws.
        switch (position) { // handle selection of list items
            case 0:
                // Row 0 branches on the value: "0" opens the category list for this row, and
                // anything else opens the visa subtypes with position -1.
                if (((String) value).equalsIgnoreCase("0")) {
                    showListActivity(adapter.getGroupPosition(), position, "getCategories");
                } else {
                    showListActivity(adapter.getGroupPosition(), -1, "getVisaSubType");
                }
                break;
            case 1:
                showListActivity(adapter.getGroupPosition(), position, "getCategoryUserTypeServices");
                break;
            case 2://==Type
                showListActivity(adapter.getGroupPosition(), position, "getServiceAppType");
                break;
            case 3://==Previous_App_number
                applicationDataModel.setPrevius_App_number((String) value);
                break;
            case 4://==Instant
                applicationDataModel.setInstant((String) value);
                // The list is redrawn after this value changes so rows that depend on it show the
                // new state. The same goes for Have_appartment and the Syrian VIRT flag.
                adapter.notifyDataSetChanged();
                break;
            case 5://==Country
                showListActivity(adapter.getGroupPosition(), position, "getSubmitFromCountries");
                break;
            case 6://==Embassy countires
                showListActivity(adapter.getGroupPosition(), position, "getEmbassies");
                break;
            // Duration and visa duration both pick from the same service visa period list.
            case 7://==Duration
            case 9://==Visa Duration
                showListActivity(adapter.getGroupPosition(), position, "getServiceVisaPeriods");
                break;
            case 8://==Visa Type
                showListActivity(adapter.getGroupPosition(), position, "getVisaTypes");
                break;
            case 10://==Tourist Visa Book/No
                applicationDataModel.setPsdBookNo((String) value);
                break;
            case 11://==Visa Book/Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 12://==Visa Book/No Of Applicants
                applicationDataModel.setPsdBookApplicants((String) value);
                break;
            case 13:
                showListActivity(adapter.getGroupPosition(), position, "getServiceVisaPeriods");
                break;
            case 14://==Extension Expiry Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 15://==Nationality
                showListActivity(adapter.getGroupPosition(), position, "getCountries");
                break;
            case 16://==Border Port
                showListActivity(adapter.getGroupPosition(), position, "getBorderPorts");
                break;
            case 17://==Border Port
                showListActivity(adapter.getGroupPosition(), position, "getBorderPorts");
                break;
            case 18://==Entry Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 19://==Exit Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 20://==No of Tourists
                applicationDataModel.setNumberOfTourists((String) value);
                break;
            case 21://==Itinerary
                applicationDataModel.setItinerary((String) value);
                break;
            case 22://==Owner Address
                applicationDataModel.setOwnerAddres((String) value);
                break;
            case 23:
                // The last row of group 1 hands the service type code and the row's value to
                // doNextAction instead of storing a field.
                doNextAction(applicationDataModel.getService_Type_Code(), (String) value);
                break;

        }


    }

    @Override
    public void setValueGroup2(int position, Object value) {
        // Rows 0 to 5 are fixed fields. The last row submits, and every row in between belongs to
        // the growable payment list.
        if (position == 0) {
            showListActivity(adapter.getGroupPosition(), position, "getBanks");
        } else if (position == 1) {
            showListActivity(adapter.getGroupPosition(), position, "getBankBranches");
        } else if (position == 2) {
            applicationDataModel.setHave_appartment((String) value);
            adapter.notifyDataSetChanged();
        } else if (position == 3) {//====Total_credit
            applicationDataModel.setTotal_credit((String) value);
        } else if (position == 4) {//==Bank_Document_Number
            applicationDataModel.setBank_Document_Number((String) value);
        } else if (position == 5) {//==Bank_Document_date
            showDateDialog(adapter.getGroupPosition(), position);
        } else if (position == adapter.getCount() - 1) {

            // When getStatusRule() is true the group's own rule check is skipped. Either way, the
            // data goes out tagged with group 2 and the list scrolls back to the top.
            if (getStatusRule()) {//==check for rules
                //save data to server
                sendDataToServer(2, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);
            } else if (checkGrpTwoRule()) {//==check for rules
                //save data to server
                sendDataToServer(2, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);

            }

        } else {

            // Rows between the six fixed fields and the last (submit) row are payment entries. "1"
            // appends one question row and one PaymentDetailsDataModel, keeping the question list
            // and the payment list the same length.
            if (((String) value).equalsIgnoreCase("1")) {
                QuestionModel qc = new QuestionModel();
                qc.setQuestionName("");
                questionGroupArrList.get(1).add(qc);
                applicationDataModel.getPaymentDetailsArr().add(new PaymentDetailsDataModel(true));
                adapter.notifyDataSetChanged();
            } else {
                // Removal takes the question row just before submit, but the payment entry at the
                // tapped row's offset. For example, with payment rows at 6 and 7 and submit at 8,
                // tapping row 7 with "0" removes question index 7 and payment entry 1.
                questionGroupArrList.get(1).remove(adapter.getCount() - 2);
                applicationDataModel.getPaymentDetailsArr().remove(position - 6);
                adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void setValueGroup3(int position, Object value) {
        if (position == 0) { //==AllowedNumberOfWorkers
            applicationDataModel.setAllowedNumberOfWorkers((String) value);
        } else if (position == 1) {//==CommitteeNumber
            applicationDataModel.setCommitteeNumber((String) value);
        } else if (position == 2) {//==Committee Decision Date
            showDateDialog(adapter.getGroupPosition(), position);
        } else if (position == 3) {
            // Same submit flow as group 2, tagged with group 3. Position 3 is the last row of this
            // group.
            if (getStatusRule()) {//==check for rules
                //save data to server
                sendDataToServer(3, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);
            } else if (checkGrpThreeRule()) {
                //save data to server
                sendDataToServer(3, String.valueOf(0), (String) value);
                mlistView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void setValueGroup4(int position, Object value) {
        switch (position) {
            case 0:
                //==PrevResident Number
                applicationDataModel.setPreviousApplicantNumber((String) value);
                break;
            case 1:
                //==Previous Resident Name
                applicationDataModel.setPreviousApplicantName((String) value);
                break;
            case 2:
                //==Previous Issue Date
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 3:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), position, "getPrevResidencyServices");
                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), position, "getNextResidencyServices");
                break;
            case 6:
                applicationDataModel.setAllowedNumberOfWorkers((String) value);
                break;
            case 7:
                applicationDataModel.setCommitteeNumber((String) value);
                break;
            case 8:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 9:
                showListActivity(adapter.getGroupPosition(), position, "getBanks");
                break;
            case 10:
                showListActivity(adapter.getGroupPosition(), position, "getBankBranches");
                break;
            case 11:
                applicationDataModel.setHave_appartment((String) value);
                adapter.notifyDataSetChanged();
                break;
            case 12:
                applicationDataModel.setTotal_credit((String) value);
                break;
            case 13:
                applicationDataModel.setBank_Document_Number((String) value);
                break;
            case 14:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            default:

                // Positions 0 to 14 are handled by the cases above, so only payment rows and the
                // last (submit) row reach here.
                if (position == adapter.getCount() - 1) {

                    // Same submit flow, tagged with group 4.
                    if (getStatusRule()) {//==check for rules
                        //save data to server
                        sendDataToServer(4, String.valueOf(0), (String) value);
                        mlistView.smoothScrollToPosition(0);
                    } else if (checkGrpFourRule()) {//==check for rules
                        //save data to server
                        sendDataToServer(4, String.valueOf(0), (String) value);
                        mlistView.smoothScrollToPosition(0);
                    }


                } else {

                    // Same add/remove of payment rows as group 2, but group 4 has fifteen fixed
                    // rows before the first payment row, hence the offset of 15.
                    if (((String) value).equalsIgnoreCase("1")) {
                        QuestionModel qc = new QuestionModel();
                        qc.setQuestionName("");
                        questionGroupArrList.get(3).add(qc);
                        applicationDataModel.getPaymentDetailsArr().add(new PaymentDetailsDataModel(true));
                        adapter.notifyDataSetChanged();
                    } else {
                        questionGroupArrList.get(3).remove(adapter.getCount() - 2);
                        applicationDataModel.getPaymentDetailsArr().remove(position - 15);
                        adapter.notifyDataSetChanged();
                    }

                }


        }
    }

    @Override
    public void onShowLink() {
        // The link opens the application card for the "VISA" type.
        getAppCardNew("VISA");

    }

    @Override
    public void onVirtResoncahnge(String res) {
        applicationDataModel.setIsSyrianVIRTApp(res);
        adapter.notifyDataSetChanged();
    }

    /**
     * Staging values for the picker's initial date, overwritten on every showDateDialog call.
     */
    private int mYear, mMonth, mDay;

    /**
     * Opens a date picker preset from the model field chosen by group and row, and writes the
     * chosen date back to that same field.
     */
    public void showDateDialog(final int groupPos, final int pos) {


        int[] arr = null;

        // Only group 0 tells its date fields apart by position. Group 1 always edits the bank
        // document date and group 2 the committee decision date, whatever row was tapped.
        if (groupPos == 0) {
            if (pos == 11) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getPsdBookDate());
            } else if (pos == 14) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getExtensionExpiryDate());
            } else if (pos == 18) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getEntry_Date());
            } else if (pos == 19) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getExit_Date());
            }
        }


        if (groupPos == 1) {

            arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getBank_Document_Date());
        } else if (groupPos == 2) {
            arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getCommitteeDecisionDate());
        } else if (groupPos == 3) {
            if (pos == 2) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getPreviousIssueDate());
            } else if (pos == 3) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getPreviousExpiryDate());
            } else if (pos == 8) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getCommitteeDecisionDate());
            } else if (pos == 14) {
                arr = applicationDataModel.getArrInt_Document_Date(applicationDataModel.getBank_Document_Date());
            }


        }

        // The array is read as day, month, year, and the month goes to the picker unchanged.
        // DatePickerDialog counts months from zero, so arr[1] must already be zero-based for the
        // right month to show.
        mDay = arr[0];
        mMonth = arr[1];
        mYear = arr[2];

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {


                        // Dates are stored as dd-MM-yyyy. The picker's month is zero-based, hence
                        // the +1 below. For example, picking 5 March 2024 gives monthOfYear 2 and
                        // stores "05-03-2024". Locale.ENGLISH keeps the digits Western even when
                        // the app runs in Arabic.
                        String assignedDate = String.format(Locale.ENGLISH, "%02d", dayOfMonth);
                        assignedDate = assignedDate + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1));
                        assignedDate = assignedDate + "-" + year;
                        // The same group/position pairs as the lookup at the top of this method
                        // choose which field receives the date, so the two blocks must change
                        // together.
                        if (groupPos == 0) {
                            if (pos == 11) {
                                applicationDataModel.setPsdBookDate(assignedDate);
                            } else if (pos == 14) {
                                applicationDataModel.setExtensionExpiryDate(assignedDate);
                            } else if (pos == 18) {
                                applicationDataModel.setEntry_Date(assignedDate);
                            } else if (pos == 19) {
                                applicationDataModel.setExit_Date(assignedDate);
                            }
                        }


                        if (groupPos == 1) {
                            applicationDataModel.setBank_Document_Date(assignedDate);
                        } else if (groupPos == 2) {
                            applicationDataModel.setCommitteeDecisionDate(assignedDate);
                        } else if (groupPos == 3) {
                            if (pos == 2) {
                                applicationDataModel.setPreviousIssueDate(assignedDate);
                            } else if (pos == 3) {
                                applicationDataModel.setPreviousExpiryDate(assignedDate);
                            } else if (pos == 8) {
                                applicationDataModel.setCommitteeDecisionDate(assignedDate);
                            } else if (pos == 14) {
                                applicationDataModel.setBank_Document_Date(assignedDate);
                            }
                        }

                        adapter.notifyDataSetChanged();

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

}
