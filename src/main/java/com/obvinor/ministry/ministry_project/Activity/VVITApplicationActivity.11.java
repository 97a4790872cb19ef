package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONObject;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    boolean hasError = false;
    ListView mlistView;
    VVITAdapter adapter = null;
    int step;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    public static VVITDataModel applicationModelData = null;
    RelativeLayout mainRelativeLayout;
    ImageButton onBackImageBtn;

    /**
     * Shows the exit confirmation dialog. Its text, its close icon and the direction of both the
     * dialog and the main layout follow the current language.
     */
    private void showExitDialog() {

        final View mView = View.inflate(this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage()) {
            mView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(mView);
        final Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        ImageView exitImageView = (ImageView) dialog.findViewById(R.id.exitImageView);

        // This sets the direction of the activity's main layout, not the dialog view, and picks
        // the close icon that matches the language direction.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView tv = (TextView) dialog.findViewById(R.id.message);
        // The prompt depends on getStatusRule(): true asks only about exiting, false asks about
        // saving first, matching the two paths in the "yes" handler.
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                tv.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                tv.setText("Do you want to exit the application?");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                tv.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            } else {
                tv.setText("Do you want to save changes before exiting the application?");
            }
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                // This JSONObject is never read in the shown code.
                JSONObject Json = new JSONObject();
                try {

                    // When getStatusRule() is true there is nothing to save, so "yes" goes
                    // straight back to MainScreen and finishes this activity.
                    if (getStatusRule()) {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                    } else {

                        // Each branch saves the group currently shown, passing "exit" so the save
                        // path knows to leave afterwards; groups 0 to 2 pass their last question
                        // index, so an empty group gives -1 here.
                        if (adapter.getGroupPosition() == 0) {
                            setValueGroup1((questionGroupArrList.get(0).size() - 1), "exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2((questionGroupArrList.get(1).size() - 1), "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) {
                            setValueGroup3((questionGroupArrList.get(2).size() - 1), "exit", -1);
                        } else if (adapter.getGroupPosition() == 3) {
                            // Group 3 is saved with a fixed index of 3 rather than the size of its
                            // question list.
                            setValueGroup5(3, "exit");
                        } else if (adapter.getGroupPosition() == 4) {

                            // Group 4 uploads attachments, and only when at least one exists; with
                            // none, a toast asks for documents and the dialog stays dismissed
                            // without exiting.
                            if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                                try {
                                    // Reset the upload state before starting, because uploadPhoto
                                    // is entered fresh each time and relies on hasError being
                                    // false and step starting at 0.
                                    hasError = false;
                                    step = 0;
                                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "exit");

                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", VVITApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", VVITApplicationActivity.this);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while saving, such as an index error on an empty group
                    // list, is reported as a toast tagged "E2" instead of crashing the click
                    // handler.
                    AppUtil.showToast("E2", e.getMessage(), VVITApplicationActivity.this);
                }
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With getStatusRule() true, "no" only closes the dialog and the user stays in the
                // application.
                if (getStatusRule()) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();

                    // The reference number is shown only when the application already has a
                    // non-empty code; otherwise the user just hears that nothing was saved.
                    if (applicationModelData != null && applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationCode() != null && !applicationModelData.getApplication().getApplicationCode().equalsIgnoreCase("")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                        }

                    } else {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", VVITApplicationActivity.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", VVITApplicationActivity.this);
                        }
                    }
                }
            }
        });


        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Sets which identity questions in group 1 are enabled, required, visible and labelled, based
     * on the selected identity type, then applies the owner's per-field enable flags. Questions
     * are looked up by id through getQuestionPos, so each id used here must exist in group 1.
     */
    public void enableDisableDependOnIntegrationOwner(String nationalIdentitySelection, boolean isMandatory) {

        // Selections "1" to "3" show the header on question 14; only "4" hides it.
        Boolean showHideHeaderTitle = true;
        // A null selection skips all identity handling, including the "*" labels, but the owner
        // flags below are still applied.
        if (nationalIdentitySelection != null) {
            // For selections "1" and "4" questions 14 to 18 are disabled, and for "2" and "3" they
            // are editable. Their required flag always follows isMandatory, whatever the
            // selection.
            if (nationalIdentitySelection.equalsIgnoreCase("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);
                // Question 1818 is shown only for selection "4", which hides questions 14 to 18
                // instead; the other selections show 14 to 18 and hide 1818.
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (nationalIdentitySelection.equalsIgnoreCase("2")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (nationalIdentitySelection.equalsIgnoreCase("3")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (nationalIdentitySelection.equalsIgnoreCase("4")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isMandatory);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isMandatory);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(true);

            }


            // Mark the identity questions with "*" only when they are mandatory
            if (!isMandatory) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", ""));
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().trim().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().trim().replace("*", "") + "* ");
            }
        }

        // EnableMaritalStatus
        if (applicationModelData.getApplication().getOwnerData().getEnableMaritalStatus().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
        }
        // EnablePlaceOfBirth
        if (applicationModelData.getApplication().getOwnerData().getEnablePlaceOfBirth().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
            // Place of birth is never required; its flag only controls whether the field is
            // enabled.
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        }
        // EnableMotherNationality
        if (applicationModelData.getApplication().getOwnerData().getEnableMotherNationality().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
        }
        // EnableMotherName
        if (applicationModelData.getApplication().getOwnerData().getEnableMotherName().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
        }

    }

    /**
     * Asks for confirmation before removing the applicant at the given position.
     * */
    private void onRemove(final int pos) {

        final View mView = View.inflate(this, R.layout.dialog, null);
        mView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(mView);
        final Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = (Button) dialog.findViewById(R.id.noBtn);

        TextView tv = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {
            tv.setText("هل أنت متأكد من الحذف ؟");
        } else {
            tv.setText("Are you sure to delete ?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismiss first, then remove, so the dialog is closed before the list changes.
                onRemoveApplicant(pos);
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sets the back button from the adapter currently attached to the list. The card adapter
     * always shows it, while the RIIR adapter hides it only on the first group. Any other adapter
     * leaves it as it is.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof RIIRAdapter) {
            // This reads the group position from the VVIT adapter field, not from the RIIR adapter
            // attached to the list.
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }


}
