package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;

    /**
     * Returns true for an empty string, since the loop never runs. Any character that is neither a
     * letter nor a plain space, such as a digit, hyphen or tab, fails.
     */
    public static boolean onlyLettersSpaces( String str )
    {
        for ( int i = 0; i < str.length(); i++ )
        {
            char ch = str.charAt( i );
            if (  !Character.isLetter( ch )
                    &&  ch != ' ' )
            {
                return false;
            }
        }
        return true;
    }
    /**
     * Checks the accompanying-person fields in group 3 of mQuestionList, questions 0 to 2 in
     * order, and stops at the first required one left empty. Only that field is named in the
     * toast, so the user fixes one field per attempt.
     */
    public boolean checkAccompanyingInfoData() {
        boolean isValid = false;
        if (((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(3)).getQuestionArrList().get(0)).isRequiredField() && this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByName().equalsIgnoreCase("")) {
            // The question label is trimmed and stripped of every "*" before it goes into the
            // message, so a label like "Name *" shows as "Name".
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(3)).getQuestionArrList().get(0)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection2), this);
        } else if (((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(3)).getQuestionArrList().get(1)).isRequiredField() && this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(3)).getQuestionArrList().get(1)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection2), this);
        } else if (((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(3)).getQuestionArrList().get(2)).isRequiredField() && ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(3)).getQuestionArrList().get(2)).isVisibility() && this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + ((QuestionModel) ((ExpandapleQuestionModel) this.mQuestionList.getQuestionArrList().get(3)).getQuestionArrList().get(2)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection2), this);
        } else {
            return true;
        }
        // Reached only after a toast was shown, so a false result always comes with a message to
        // the user.
        return isValid;
    }
}
