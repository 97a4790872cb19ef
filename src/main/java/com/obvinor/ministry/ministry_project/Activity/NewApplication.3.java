package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import java.util.ArrayList;

/**
 * Screen that builds an application form; every picker screen returns here through
 * onActivityResult, which writes the chosen desc/code into the shared model and then adjusts which
 * questions in the first group are visible, required or clickable.
 */
public class NewApplication extends AppCompatActivity implements  ViewAttendantAdapter.SetAdapterInterFace
        , newApplicationAdapter.SetAdapterInterFace
        , newApplicationAdapter.SetAmmountDetailsInterFace {
    ListView mlistView;
    /**
     * Static, so the same model is reachable from other screens and outlives this activity
     * instance; anything written here stays in it after the screen is finished.
     */
    public static newApplicationModel applicationDataModel ;
    newApplicationAdapter adapter = null ;
    ViewAttendantAdapter adapterAttendant = null;
       ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * Country code compared against the chosen country to decide whether the embassy question is
     * shown and whether the country is forced for CADR.
     */
    String jordanCountryCode="101";

    // Applies the selections returned by the other screens to the application form.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes are checked by separate if statements and then by one else-if chain
        // starting at 1001, so only one branch runs per result, and setshowAddressRule still runs
        // at the end even after finish() has been called.
        if (requestCode == 551141) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(getApplicationContext(), VVITApplicationActivity.class);
                intent.putExtra("ServiceCode", data.getStringExtra("ServiceCode"));
                intent.putExtra("CategoryCode", data.getStringExtra("CategoryCode"));
                intent.putExtra("ServiceName", data.getStringExtra("ServiceName"));
                intent.putExtra("CategoryName", data.getStringExtra("CategoryName"));
                startActivity(intent);
                finish();
            }
        }
        if (requestCode == 7001) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        }

        if (requestCode == 2020) {
            if (resultCode == RESULT_CANCELED) {
                if (getStatusRule()) {
                    finish();
                } else {
                    // data may be null on a cancelled result, so it is checked before reading the
                    // "save" extra; any value other than "0" or "1" shows no dialog at all.
                    if (data != null && data.hasExtra("save") && data.getStringExtra("save").equalsIgnoreCase("0")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getCode(), this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationDataModel.getCode(), this);
                        }
                    } else if (data != null && data.hasExtra("save") && data.getStringExtra("save").equalsIgnoreCase("1")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getCode(), this);
                        } else {
                            showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationDataModel.getCode(), this);
                        }
                    }

                }

            }
        }

        if (requestCode == 10011) {
            if (resultCode == RESULT_OK) {
                // Previous subtype is kept so that the dependent fields are reset only when the
                // choice actually changes, not when the same subtype is picked again.
                String VisaSubType = applicationDataModel.getVisaSubType();
                // Re-enabled first so that choosing a subtype other than "2" undoes the lock
                // applied below.
                questionGroupArrList.get(0).get(1).setEnabled(true);
                applicationDataModel.setVisaSubTypeAr(data.getStringExtra("desc"));
                applicationDataModel.setVisaSubType(data.getStringExtra("code"));
                // An empty returned code leaves the service type untouched even though the subtype
                // was already overwritten above.
                if (!applicationDataModel.getVisaSubType().equalsIgnoreCase(""))
                    if (!VisaSubType.equalsIgnoreCase(applicationDataModel.getVisaSubType())) {
                        applyServiceTypeRule("Default");
                        applicationDataModel.setService_Type_Code("");
                        applicationDataModel.setService_Type("");
                        // Subtype "2" fixes the service type to the electronic visa code IVIR and
                        // locks its question, so the user cannot pick another service type.
                        if (applicationDataModel.getVisaSubType().equalsIgnoreCase("2")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                applicationDataModel.setService_Type("تأشيرة الدخول الإلكترونية");
                            } else {
                                applicationDataModel.setService_Type("Electronic Visa");
                            }

                            applicationDataModel.setService_Type_Code("IVIR");

                            questionGroupArrList.get(0).get(1).setEnabled(false);
                        }

                        // Runs after the new service type is set, so the cleared fields are the
                        // ones tied to the new selection.
                        clearOtherField();

                        adapter.notifyDataSetChanged();
                    }
            }
        }
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {

                // Old category is saved before it is overwritten so that the service type rule is
                // reapplied only on a real change.
                String app_Category_Code = applicationDataModel.getApp_Category_Code();

                applicationDataModel.setApp_Category(data.getStringExtra("desc"));
                applicationDataModel.setApp_Category_Code(data.getStringExtra("code"));

                // Only category "3" shows the subtype question; every other category also wipes
                // the stored subtype in all three forms so that no stale subtype is kept.
                if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("3")) {

                    questionGroupArrList.get(0).get(0).setVisibilityTwo(true);
                } else {
                    questionGroupArrList.get(0).get(0).setVisibilityTwo(false);
                    applicationDataModel.setVisaSubType("");
                    applicationDataModel.setVisaSubTypeAr("");
                    applicationDataModel.setVisaSubTypeEn("");
                }

                if (!applicationDataModel.getApp_Category_Code().equalsIgnoreCase(""))
                    if (!app_Category_Code.equalsIgnoreCase(applicationDataModel.getApp_Category_Code())) {
                        applyServiceTypeRule("Default");

                        adapter.notifyDataSetChanged();
                    }

                // Question 5 is the country question: it stays selectable for category 4 unless
                // the service is CADR, which has its own rules below.
                if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4") && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                    questionGroupArrList.get(0).get(5).setClickable(true);
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {

                    // For user type "1" the country name is blanked but the code is kept; the
                    // question is unlocked only for a fresh application, meaning one opened
                    // without an ApplicationObject extra.
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country("");
                        if ( getIntent().getSerializableExtra("ApplicationObject") == null)
                            questionGroupArrList.get(0).get(5).setClickable(true);

                    } else if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR")
                            && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR"))
                    {
                        // For any CADR-path service type outside the listed exceptions, the
                        // country is forced to Jordan and its question is locked.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            applicationDataModel.setApp_country("الاردن");
                        } else {
                            applicationDataModel.setApp_country("JORDAN");
                        }

                        applicationDataModel.setApp_country_Code(jordanCountryCode);
                        questionGroupArrList.get(0).get(5).setClickable(false);
                    }
                    else{
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                    }

                } else {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country("");
                    if ( getIntent().getSerializableExtra("ApplicationObject") == null)
                    questionGroupArrList.get(0).get(5).setClickable(true);
                }
                clearOtherField();

                adapter.notifyDataSetChanged();

            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // Changing the service type invalidates period, application type and country,
                // which depend on it; picking the same type keeps them.
                if (!data.getStringExtra("code").equalsIgnoreCase(applicationDataModel.getService_Type_Code())) {
                    applicationDataModel.setVisaPeriod_Code("");
                    applicationDataModel.setVisaPeriod("");

                    applicationDataModel.setApp_Type_Code("");
                    applicationDataModel.setApp_Type("");

                    applicationDataModel.setApp_country_Code("");
                    applicationDataModel.setApp_country("");

                }
                checkPossibilitySubmittingApplication(data.getStringExtra("code"), data);
            }


        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {


                applicationDataModel.setApp_Type(data.getStringExtra("desc"));
                applicationDataModel.setApp_Type_Code(data.getStringExtra("code"));

                // Application type "2" shows question 3 and makes it required; the label set below
                // depends on whether the category is "4".
                if (applicationDataModel.getApp_Type_Code().equalsIgnoreCase("2")) {
                    questionGroupArrList.get(0).get(3).setVisibility(true);
                    questionGroupArrList.get(0).get(3).setRequiredField(true);

                } else {
                    questionGroupArrList.get(0).get(3).setVisibility(false);
                    questionGroupArrList.get(0).get(3).setRequiredField(false);

                }
                if (applicationDataModel.getApp_Type_Code().equalsIgnoreCase("2") && applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        questionGroupArrList.get(0).get(3).setQuestionName("رقم اذن الاقامة السابق\u00a0*");

                    } else {
                        questionGroupArrList.get(0).get(3).setQuestionName("Previous Residency Number *");

                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        questionGroupArrList.get(0).get(3).setQuestionName("رقم الطلب السابق *");

                    } else {
                        questionGroupArrList.get(0).get(3).setQuestionName("Previous Application Number *");

                    }

                }
                adapter.notifyDataSetChanged();


            }
        }
        else if(requestCode==2004){
            if(resultCode==RESULT_OK){
                applicationDataModel.setArrivingFromCountry(data.getStringExtra("desc"));
                applicationDataModel.setArrivingFromCountry_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();
            }
        }
        else if(requestCode==2005){
            if(resultCode==RESULT_OK){
                applicationDataModel.setEntry_Port(data.getStringExtra("desc"));
                applicationDataModel.setEntry_Port_code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();
            }
        }
        else if(requestCode==2006){
            if(resultCode==RESULT_OK){
                applicationDataModel.setExit_Port(data.getStringExtra("desc"));
                applicationDataModel.setExit_Port_code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();
            }
        }else if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {

                applicationDataModel.setApp_country(data.getStringExtra("desc"));
                applicationDataModel.setApp_country_Code(data.getStringExtra("code"));
                // Question 6 is the embassy question; it is shown and required only for a
                // non-Jordan country combined with one of the listed service types, and any other
                // service type leaves its visibility as it was.
                if(!jordanCountryCode.equalsIgnoreCase(applicationDataModel.getApp_country_Code())) {
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRS")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")

                            || applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")
                    ) {
                        questionGroupArrList.get(0).get(6).setVisibility(true);
                        questionGroupArrList.get(0).get(6).setRequiredField(true);

                    }
                }
                else if (applicationDataModel.getApp_country_Code().equalsIgnoreCase(jordanCountryCode))
                {// embassy field is hidden and made optional
                    questionGroupArrList.get(0).get(6).setVisibility(false);
                    questionGroupArrList.get(0).get(6).setRequiredField(false);
                    // getStringExtra("") reads an extra keyed by the empty string, which here is
                    // expected to be absent, so the stored embassy is cleared to that result.
                    applicationDataModel.setPreferredFollowUpEmbassy(data.getStringExtra(""));
                    applicationDataModel.setPreferredFollowUpEmbassy_Code(data.getStringExtra(""));

                }

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1005) {
            if (resultCode == RESULT_OK) {
                // A different bank invalidates the previously chosen branch, so the branch is
                // cleared before the new bank is stored.
                if (!data.getStringExtra("code").equalsIgnoreCase(applicationDataModel.getBank_Code())) {
                    applicationDataModel.setBank_Branch_Code("");
                    applicationDataModel.setBank_Branch("");
                }

                applicationDataModel.setBank(data.getStringExtra("desc"));
                applicationDataModel.setBank_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1006) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setBank_Branch(data.getStringExtra("desc"));
                applicationDataModel.setBank_Branch_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setPreviousApplicationService(data.getStringExtra("desc"));
                applicationDataModel.setPreviousApplicationServiceCode(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1008) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setNewApplicationService(data.getStringExtra("desc"));
                applicationDataModel.setNewApplicationServiceCode(data.getStringExtra("code"));
                // The new service choice decides whether the work and bank sections apply, so both
                // rules are rerun before the list refreshes.
                applyShowHideWorkInfo();
                applyShowHideBankInfo();

                adapter.notifyDataSetChanged();


            }

        } else if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setPreferredFollowUpEmbassy(data.getStringExtra("desc"));
                applicationDataModel.setPreferredFollowUpEmbassy_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        }
        else if (requestCode == 1011) {
            if (resultCode == RESULT_OK) {
                applicationDataModel.setVisaReason(data.getStringExtra("desc"));
                applicationDataModel.setVisaReason_Code(data.getStringExtra("code"));

                adapter.notifyDataSetChanged();


            }

        }
        else if (requestCode == 110) {
            if (resultCode == RESULT_OK) {


                // The returned list replaces the attendants, rather than adding to them, so the
                // model keeps the same list object that the adapter is given.
                applicationDataModel.getApplicantrr().clear();

                ArrayList<ExpandapleResultHolderModel> ne = (ArrayList<ExpandapleResultHolderModel>) data.getSerializableExtra("result");

                for (int i = 0; i < ne.size(); i++) {
                    applicationDataModel.getApplicantrr().add(ne.get(i));
                }
                // Attendants are editable only when the status is "1", or when the status is "44"
                // and the role is "1"; in all other cases they are read-only.
                if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")
                        || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))) {
                    adapterAttendant = new ViewAttendantAdapter(this, applicationDataModel.getApplicantrr(), applicationDataModel.getAppStatusCode(), true);

                } else
                    adapterAttendant = new ViewAttendantAdapter(this, applicationDataModel.getApplicantrr(), applicationDataModel.getAppStatusCode(), false);

                // A new adapter is set rather than notified because the editable flag is fixed
                // when the adapter is constructed.
                mlistView.setAdapter(adapterAttendant);


            }

        }

        else if (requestCode == 1012) {
            if (resultCode == RESULT_OK) {

                applicationDataModel.setVisaPeriod(data.getStringExtra("desc"));
                applicationDataModel.setVisaPeriod_Code(data.getStringExtra("code"));
                // Questions 10 to 12 hold the book number, date and applicants, and are shown only
                // for RIRB or RFIR with period "8"; otherwise they are hidden and their values are
                // cleared so that no hidden data is kept.
                if((applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")||applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR"))
                        && applicationDataModel.getVisaPeriod_Code().equalsIgnoreCase("8"))
                {  questionGroupArrList.get(0).get(10).setVisibility(true);
                    questionGroupArrList.get(0).get(11).setVisibility(true);
                    questionGroupArrList.get(0).get(12).setVisibility(true);

                }
                else
                {
                    questionGroupArrList.get(0).get(10).setVisibility(false);
                    questionGroupArrList.get(0).get(11).setVisibility(false);
                    questionGroupArrList.get(0).get(12).setVisibility(false);
                    applicationDataModel.setPsdBookNo("");
                    applicationDataModel.setPsdBookDate("");
                    applicationDataModel.setPsdBookApplicants("");
                }

                adapter.notifyDataSetChanged();

            }

        }
        else if (requestCode == 1013) {
            if (resultCode == RESULT_OK) {

                applicationDataModel.setExtensionPeriod(data.getStringExtra("desc"));
                applicationDataModel.setExtensionPeriodCode(data.getStringExtra("code"));
                // Extension period "11" reveals the expiry date question 14; any other period
                // hides it and clears the stored date.
                if(applicationDataModel.getExtensionPeriodCode().equalsIgnoreCase("11"))
                 {  questionGroupArrList.get(0).get(14).setVisibility(true);
                              }
                else
                {
                    questionGroupArrList.get(0).get(14).setVisibility(false);
                    applicationDataModel.setExtensionExpiryDate("");
                 }

                adapter.notifyDataSetChanged();

            }

        }

        // Runs after every result, including unmatched request codes and non-OK results.
        setshowAddressRule();
    }

}
