package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {
    AnnualResidencyGreenCardAdapter adapter = null;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    public static AnnualGreenModel applicationDataModel;

    boolean devloperModer = false;

    /**
     * Validates the group-3 fields before moving on; returns false at the first empty field after
     * showing its toast, so only one missing field is reported per call.
     */
    public boolean checkGrpORule() {


        // When devloperModer is true all checks are bypassed and the step always passes.
        if (devloperModer) {
            return true;
        }

        // Birth place and mother name are checked only when the question is visible, enabled and
        // required; a disabled or optional question never blocks the step.
        if (questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isEnabled()) {
            if (questionGroupArrList.get(3).get(getQuestionPos(3, 1)).isRequiredField()
                    && applicationDataModel.getApplication().getStep4Data().getBirthPlaceCode().trim().equalsIgnoreCase("")) {

                // The asterisk and the "(ان وجد)" suffix are stripped so the toast shows the bare
                // question name.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        if (questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isVisibility() && questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isEnabled()) {
            if (questionGroupArrList.get(3).get(getQuestionPos(3, 3)).isRequiredField()
                    && applicationDataModel.getApplication().getStep4Data().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        // Unlike the earlier checks, these three fields are required whenever their question is
        // visible, regardless of the enabled or required flags.
        if (questionGroupArrList.get(3).get(getQuestionPos(3, 5)).isVisibility()
        ) {
            // trim() makes a value of only spaces count as empty; a null value here would throw
            // rather than be reported.
            if (applicationDataModel.getApplication().getStep4Data().getPalestanianIDNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        if (questionGroupArrList.get(3).get(getQuestionPos(3, 6)).isVisibility()
        ) {
            if (applicationDataModel.getApplication().getStep4Data().getCardType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }

        if (questionGroupArrList.get(3).get(getQuestionPos(3, 7)).isVisibility()
        ) {
            if (applicationDataModel.getApplication().getStep4Data().getCardNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), AnnualResidencyGreenCard.this);
                return false;

            }

        }


        return true;

    }


    /**
     * Asks for confirmation before removing the accompanying entry at pos; nothing is removed if
     * the user taps No or the close icon.
     */
    private void onRemoveAccom(int pos) {
        View dialogLayout = View.inflate(this, R.layout.dialog, null);
        // A layout direction of 1 is right-to-left, matching the Arabic dialog text.
        dialogLayout.setLayoutDirection(1);
        Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(dialogLayout);
        Button btnYesDlg = dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
        Button btnNoDlg = dialog.findViewById(R.id.noBtn);

        TextView dialogText = dialog.findViewById(R.id.message);
        // pos indexes the step-2 accompanying list, and the same index is passed to the adapter,
        // so both must refer to the same ordering.
        String txtName = ((Accompanying) applicationDataModel.getApplication().getStep2Data().getAccompanying().get(pos)).getFullName();
        // Both branches set the same Arabic text, so the language setting does not change the
        // message.
        if (AppUtil.isArabicEnglishLanguage())
            dialogText.setText("هل أنت متأكد من حذف " + txtName + " " + " من الابناء المضافون على الهوية الفلسطينية " + "");
        else
            dialogText.setText("هل أنت متأكد من حذف " + txtName + " " + " من الابناء المضافون على الهوية الفلسطينية " + "");

        btnYesDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the entry is removed, so it closes even if
                // removal changes the list.
                dialog.dismiss();
                adapter.removeAccompanying(pos);

            }
        });
        btnNoDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Finishes this activity when the close broadcast arrives; intent.getAction() is dereferenced
     * directly, so an intent without an action would throw.
     */
    class FirstReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.obvinor.ministry.ministry_project.ACTION_CLOSE")) {

                AnnualResidencyGreenCard.this.finish();
            }
        }
    }

}
