package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

/**
 * Form screen for a CMRP application: a list of question groups shown through CMRPAdapter, with
 * CardAppAdapter swapped in on the same ListView. Rules below switch questions on or off by
 * writing straight into questionGroupArrList.
 */
public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    ImageButton onBackImageBtn;
    RelativeLayout infoTextRelativeLayout,cardView;
    TextView confirmInfo,cardViewtxt,cardViewtxtClikable;
    ImageView cardViewimg;
    ListView mlistView;

    CMRPAdapter adapter = null;

    String jordanCountryCode = "101";

    /**
     * Static, so every instance of this screen and any other class reading it share one model. The
     * rule methods below read and write it without null checks, so it must be set before any of
     * them runs.
     */
    public static CMRPModel applicationModelData;
    /**
     * Outer index is the question group (0 and 1 are used here), inner index is a position found
     * through getQuestionPos(group, id). The rule methods assume both groups exist and hold every
     * id they look up.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * Applies the enterprise-type rule to group 1 questions 14 to 18 and question 1818. Types "1"
     * and "4" lock fields 14 to 18 and types "2" and "3" open them. Types "1" to "3" show them and
     * hide 1818, while "4" hides them and shows 1818 instead. A null type changes nothing. Any
     * other non-null type leaves enabled state and visibility as they were but still rewrites the
     * required marker below.
     */
    public void enableDisableDependOnIntegration(String EnterpriseType,boolean isRequired)
    {

        if(EnterpriseType != null)
        {
            if(EnterpriseType.equalsIgnoreCase("1"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);

                // The header flag is kept on question 14 only, the first of the 14 to 18 block, so
                // that the block title is shown or hidden together with it.
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
            }
            else if(EnterpriseType.equalsIgnoreCase("2"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
            }
            else if(EnterpriseType.equalsIgnoreCase("3"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setVisibility(true);
            }
            else if(EnterpriseType.equalsIgnoreCase("4"))
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(isRequired);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(isRequired);

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(true);
            }
            // Keeps the visible "*" in step with isRequired. Every existing "*" is stripped first,
            // so calling this again never stacks markers. For example, "Name* " becomes "Name "
            // and then "Name* " again.
            if(isRequired == false) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", ""));
            }
            else
            {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "")+"* ");
                questionGroupArrList.get(1).get(getQuestionPos(1,18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,18)).getQuestionName().replace("*", "")+"* ");
            }
        }
    }
    /**
     * The back button follows whichever adapter the list holds. The card adapter always shows it.
     * The form adapter hides it only on group 0, since there is no earlier group to go back to.
     * Any other adapter leaves it as it is.
     */
    private void handleShowHide()
    {
        if(mlistView.getAdapter() instanceof CardAppAdapter)
        {
            onBackImageBtn.setVisibility(View.VISIBLE);
        }
        else if(mlistView.getAdapter() instanceof CMRPAdapter)
        {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Binds the header views and sets their text in Arabic or English. Both the inline link and
     * the cardViewtxtLine copy open the same CMRP service card popup. cardViewtxtLine takes its
     * text from cardViewtxtClikable, so the language branch must run before that copy.
     */
    private void setHeader()
    {
        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo = (TextView) findViewById(R.id.confirmInfo);
        if(AppUtil.isArabicEnglishLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }else
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");

        cardViewtxtClikable =(TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt =(TextView) findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("CMRP",CMRPApplicationActivity.this,false,false);
            }
        });
        if(AppUtil.isArabicEnglishLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }
        else {
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }
        TextView txt = (TextView) findViewById(R.id.cardViewtxtLine);
        txt.setText(cardViewtxtClikable.getText().toString());
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("CMRP",CMRPApplicationActivity.this,false,false);
            }
        });
    }

    /**
     * Shows a message dialog that cannot be cancelled. OK returns to MainScreen and finishes this
     * screen. The close icon is hidden even though it has an image and a handler, so OK is the
     * only way out.
     */
    public void showSaveAndExit(String title, String msg, final Context ctx) {
        // Inflated with the application context while the dialog itself uses ctx. ctx must be a
        // live activity for show() to get a window token.
        View v = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dlg = new Dialog(ctx, R.style.DoNotDim);
        dlg.setContentView(v);
        dlg.setCancelable(false);
        Button okBtn = (Button) dlg.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) dlg.findViewById(R.id.closeDlgBtn);
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_danger));
        TextView txtMsg = (TextView) dlg.findViewById(R.id.message);
        TextView txtTitle = (TextView) dlg.findViewById(R.id.subject);
        txtMsg.setText(msg);
        txtTitle.setText(title);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
                Intent intent = new Intent(getApplicationContext(),MainScreen.class);
                CMRPApplicationActivity.this.startActivity(intent);
                CMRPApplicationActivity.this.finish();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        // show() throws BadTokenException when ctx's window is gone, for example when the activity
        // is finishing. The dialog is dropped instead of crashing.
        try {
            dlg.show();
        } catch (WindowManager.BadTokenException e) {
            dlg.dismiss();
        }
    }
    /**
     * Opens ListOfDataActivity for a lookup named by TAG, with one extra per Param. If two params
     * share a key, the later one wins. The choice comes back through onActivityResult with
     * requestCodeParam.
     */
    public void showListActivityListOfParam(String TAG,ArrayList<Param> params,int requestCodeParam)
    {
        Intent i = new Intent(this, ListOfDataActivity.class);
        i.putExtra("web_method_name",TAG);
        for (int index=0 ; index < params.size();index++) {
            i.putExtra(params.get(index).getKey(),params.get(index).getValue());
        }
        startActivityForResult(i, requestCodeParam);
    }
    /**
     * Same as the list form but takes at most one Param. A null params sends only the method name.
     */
    public void showListActivitySingleParam(String TAG,Param params,int requestCodeParam)
    {
        Intent i = new Intent(this, ListOfDataActivity.class);
        i.putExtra("web_method_name", TAG);
        if(params !=null)
            i.putExtra(params.getKey(), params.getValue());
        startActivityForResult(i, requestCodeParam);
    }
    /**
     * Decides whether group 0 question 2 can be edited, and may fill the sponsor id. User type "6"
     * can always edit it. When a sponsor id is already stored, it is locked only if it equals the
     * logged-in user's identification number, compared ignoring case. When no sponsor id is
     * stored, a non-empty profile id is copied into the model and the field is locked. With
     * neither id present, the field stays editable.
     */
    public void handleProfileId()
    {
        // Calls loadUserInfo again for the user type below, so the two values come from separate
        // loads.
        String ProfileID = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();

        if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("6"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(true);
        }
        else if((applicationModelData.getApplication().getApplicationData().getNewSponserForeignID() != null) &&
                (!applicationModelData.getApplication().getApplicationData().getNewSponserForeignID().equalsIgnoreCase(""))) {
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(!applicationModelData.getApplication().getApplicationData().getNewSponserForeignID().equalsIgnoreCase(ProfileID));
        }
        else if((ProfileID != null) && (!ProfileID.equalsIgnoreCase("")))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(false);
            applicationModelData.getApplication().getApplicationData().setNewSponserForeignID(ProfileID);
        }
        else
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setEnabled(true);
    }

    /**
     * Group 1 questions 19 to 21 are shown only for nationality codes "0" and "1". Other codes
     * hide them, lock them and make them not required, so hidden fields cannot block submission.
     * An empty code leaves them as they are.
     */
    public void applyOriginalNationalityRule()
    {
        if(!applicationModelData.getApplication().getStep2Data().getNationalityCode().equalsIgnoreCase(""))
        {
            // Showing them here does not re-enable them or make them required. Whatever state an
            // earlier call left them in carries over.
            if(applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("0") || applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("1")){
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(true);
            }else
            {
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,19)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,20)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,21)).setRequiredField(false);
            }
        }
    }

    /**
     * Group 1 question 11 (address) is shown only when the country of submission is
     * jordanCountryCode. In any other country the stored address is cleared, so a value typed
     * earlier is not kept once the field is hidden.
     */
    public void setshowAddressRule()
    {
        if(applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(true);
        }else
        {
            applicationModelData.getApplication().getStep2Data().setAddress("");
            questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(false);
        }
    }
    /**
     * Key/value pair sent as an Intent extra to the list screen.
     */
    class Param{
        String key;
        String value;
        public String getKey() {
            return key;
        }
        public void setKey(String key) {
            this.key = key;
        }
        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
        }
    }
    /**
     * Finishes this screen when the ACTION_CLOSE broadcast arrives. An intent without an action
     * throws a NullPointerException here.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals("com.obvinor.ministry.ministry_project.ACTION_CLOSE")) {
                finish();
            }
        }
    }
}
