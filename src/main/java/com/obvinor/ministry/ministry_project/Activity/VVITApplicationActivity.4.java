package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Wizard screen for this application type. The current step is held by the adapter's group
 * position, and both back navigation and validation read the shared static applicationModelData.
 */
public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    VVITAdapter adapter = null;
    String currentDate;
    boolean devloperModer = false;
    public static VVITDataModel applicationModelData;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    boolean isNewApp = false;
    /**
     * Back navigation. From the first group it leaves the screen. From later groups it steps back
     * by an amount that depends on the app group code and, for code "22", on the user's profile
     * type, so groups skipped going forward are skipped going back too. Any exception, including a
     * null adapter or a null model field, is swallowed, and the press then does nothing.
     */
    public void onBack() {
        try {
            if (adapter.getGroupPosition() == 0) {
                // Only a newly started application reopens the NewApplication screen. The four
                // category and service extras are passed along so that screen can restore its
                // selection.
                if (isNewApp) {
                    Intent intent = new Intent(getApplicationContext(), NewApplication.class);
                    intent.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));
                    intent.putExtra("CategoryCode", getIntent().getStringExtra("CategoryCode"));
                    intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                    intent.putExtra("ServiceName", getIntent().getStringExtra("ServiceName"));
                    startActivity(intent);
                }
                finish();
            } else {
                if (adapter.getGroupPosition()==1) {
                    adapter.updateGroupPosition("decrement", 1);
                } else if (adapter.getGroupPosition() == 2) {
                    // Group code "22" depends on checkIfUserIndividualProfile(). At group 2 an
                    // individual profile steps back 1 and any other profile steps back 2. At group
                    // 4 these amounts are reversed.
                    if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")){
                    if (checkIfUserIndividualProfile()) {
                        adapter.updateGroupPosition("decrement", 1);
                    } else {
                        adapter.updateGroupPosition("decrement", 2);
                    }
                    }else  if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
                        adapter.updateGroupPosition("decrement", 2);
                    }else  if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                        adapter.updateGroupPosition("decrement", 2);
                    }
                } else if (adapter.getGroupPosition() == 3) {
                        // From group 3 it always returns to group 0, whatever the app group code.
                        adapter.updateGroupPosition("decrement", 3);
                } else if (adapter.getGroupPosition() == 4) {
                    if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")){
                        if (checkIfUserIndividualProfile()) {
                            adapter.updateGroupPosition("decrement", 2);
                    } else {
                        adapter.updateGroupPosition("decrement", 1);
                    }
                    }else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")){
                        adapter.updateGroupPosition("decrement", 2);
                    }else  if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                        adapter.updateGroupPosition("decrement", 1);
                    }
                }
                // The timeline image must be refreshed after every decrement so it matches the new
                // group position. It is skipped only on the exit path, where the screen finishes.
                setTimeLineImage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Compares two dates in dd-MM-yyyy form and returns "after", "before" or "equals" from d1's
     * point of view. For example, "02-01-2020" against "01-01-2020" gives "after". When either
     * string fails to parse, the result is "". SimpleDateFormat is lenient by default, so an
     * out-of-range day such as "32-01-2020" rolls over into the next month instead of failing.
     */
    public static String compareDates(String d1, String d2) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            //checks if date1 is after date2 or not
            if (date1.after(date2)) {
                return "after";
            }
            //checks if date1 is before date2 or not
            else if (date1.before(date2)) {
                return "before";
            }
            //checks if date1 is equals to date2 or not
            else if (date1.equals(date2)) {
                return "equals";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is reached only after a ParseException. Callers that test for "after" treat this
        // result as not in the future.
        return "";
    }

    /**
     * Validates the owner fields in question group 1 before the user moves past that group. The
     * first missing required field shows a toast and returns false. In developer mode every check
     * is skipped and the method returns true.
     */
    public boolean checkGrpOTwoRule() {
        String nationalityCode = applicationModelData.getApplication().getVisitorData().getNationalityCode();
        String nationalityCategoryCode = applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode();

        if (!devloperModer) {

            // Each question is checked only when it is visible, enabled and required, so the
            // server-driven question flags decide which fields are mandatory. The order of the
            // three flag checks varies from block to block but gives the same result. Question
            // code 4 skips the enabled check, so it counts as required even when disabled.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 2)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 2)).isEnabled()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 2)).isRequiredField()) {
                        // An empty value is judged after trim, so a value of only whitespace
                        // counts as missing. A null getter result would throw a
                        // NullPointerException here, which nothing in this method catches.
                        if (applicationModelData.getApplication().getOwnerData().getDataOfBirth().trim().equalsIgnoreCase("")) {
                            // The toast builds its label from the question's own name, with the
                            // "*" marker and the optional-field phrase removed. The field the user
                            // is told to fill therefore matches the label on screen.
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,2)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            // The future-birth-date check runs even when the date question is hidden or optional.
            // An empty or unparsable date makes compareDates return "", so it passes this check.
            if (compareDates(applicationModelData.getApplication().getOwnerData().getDataOfBirth(), currentDate).equalsIgnoreCase("after")) {
                // The message language follows AppUtil.isArabicEnglishLanguage(), but the title
                // always uses the message_title_ar resource.
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", this);
                }
                return false;
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isRequiredField()) {
                    if (applicationModelData.getApplication().getOwnerData().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                " " + questionGroupArrList.get(1).get(getQuestionPos(1,4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isEnabled()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isRequiredField()) {
                        if (applicationModelData.getApplication().getOwnerData().getMotherName().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isEnabled()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isRequiredField()) {
                        if (applicationModelData.getApplication().getOwnerData().getMotherNationality().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 991)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getAddress().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,991)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 14)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getPassportType().trim().equalsIgnoreCase("")){
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 15)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getIDNumber().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 16)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getIssuePlace().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getIssueDate().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }

            if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getExpiryDate().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility()) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isRequiredField()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isEnabled()) {
                        if (applicationModelData.getApplication().getOwnerData().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                    " " + questionGroupArrList.get(1).get(getQuestionPos(1,20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                            return false;
                        }
                    }
                }
            }
            // The nationality decides which parts of the original full name are required. Parts
            // "1" to "4" map to first, father, grand and family name. All four parts share
            // question 21 for their visibility and required flags and for the label in the
            // message.
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "1")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalFirstName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "2")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "3")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
            if (checkFullNameDependOnNationality(nationalityCategoryCode, nationalityCode, "4")) {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility()) {
                    if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isRequiredField()) {
                        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isEnabled()) {
                            if (applicationModelData.getApplication().getOwnerData().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +
                                        " " + questionGroupArrList.get(1).get(getQuestionPos(1,21)).getQuestionName().replace("*", "").replace("(ان وجد)", "")+ getResources().getString(R.string.fullName), this);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
