/*
 * Fetches a service's card with a "getServiceCard" request keyed by the intent's "ServiceCode"
 * extra. It flattens the reply's nested tree of info sections, app types, groups and records into
 * rows of a CardAppAdapter, and shows them as a view-only list. The "showOnlyArabic" extra picks
 * the language. When the extra is false or missing, the app is forced to Arabic and text follows
 * isArabicEnglishLanguage. When it is true, the local language is applied but Arabic text is
 * always used. If a "getDocOnly" extra is present, getAppCardDoc keeps only sections flagged as
 * document sections; otherwise getAppCard shows them all. The close icon, the back button and the
 * adapter's change callback all close the popup through onBack.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing CardAppAdapter.OnDataChangeListener, and passing this activity into each adapter,
 * lets the adapter close the popup through onDataChanged.
 */
public class ShowAppCardPopupActivity extends AppCompatActivity implements CardAppAdapter.OnDataChangeListener {
    RelativeLayout confirmRegistration_linear;
    AppCompatImageView exitImageView;
    ListView mlistView;
    RelativeLayout mainRelativeLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mapping is as coded: a false or missing "showOnlyArabic" forces Arabic, and true
        // applies the local language. onResume repeats the same choice.
        if(!getIntent().getBooleanExtra("showOnlyArabic", false))
        {
            AppUtil.setForceArabicLanguage(getApplicationContext());
        }else

        {
            AppUtil.setLocalLanguage(this);
        }


        if (AppUtil.isArabicLanguage()) {
            this.setContentView(R.layout.activity_new_application_new_popup);
        } else {
            this.setContentView(R.layout.activity_new_application_new_popup);
        }

        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

        // Every branch here sets right-to-left. The block below, run after the views are found,
        // sets the direction again, and its result is the one that stays.
        if(getIntent().getBooleanExtra("showOnlyArabic", false))
        {
            if (AppUtil.isArabicLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }


        exitImageView = findViewById(R.id.exitImageView);
        mlistView = findViewById(R.id.list);

        // With "showOnlyArabic" false, the direction and close icon follow
        // isArabicEnglishLanguage. With it true, the popup is always right-to-left with the
        // Arabic-corner icon.
        if(!getIntent().getBooleanExtra("showOnlyArabic", false))
        {
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
            }
        }else{
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        }


        exitImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBack();
            }
        });

        mlistView = findViewById(R.id.list);

        // FOCUS_AFTER_DESCENDANTS, together with setItemsCanFocus(true), lets focusable views
        // inside rows take focus and touches before the ListView itself does.
        mlistView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mlistView.setItemsCanFocus(true);

        ImageView saveApplication = (ImageView) findViewById(R.id.saveApplication);
        confirmRegistration_linear = (RelativeLayout) findViewById(R.id.confirmRegistration_linear);

        // Only the presence of the extra is checked, so any value, even false, selects
        // document-only mode.
        if(getIntent().hasExtra("getDocOnly"))
        {
            getAppCardDoc();
        }else
        {
            getAppCard();
        }
    }

    /**
     * Back press goes through onBack, so every exit path runs the same close logic.
     */
    public void onBackPressed() {
        onBack();
    }

    public void onBack() {
        finish();
    }

    /**
     * A data change reported by the adapter closes the popup rather than refreshing the list.
     */
    @Override
    public void onDataChanged() {
        onBack();
    }

    /**
     * Each call builds a fresh adapter and appends rows depth-first. Each info section adds a
     * header with code "-1" for index 0 and "-2" after that. Then each app type adds an item with
     * "-5", each group adds "-4", and each record adds its 1-based position within its group. An
     * empty "-3" header closes the list. Example: one section with one app type, one group and two
     * records gives header(title,"-1"), item(type,"-5"), item(group,"-4"), item(rec,"1"),
     * item(rec,"2"), header("","-3").
     */
    public void getAppCard() {
        JSONObject data = new JSONObject();
        try {
            data.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", data, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {
                    if (!result.has("error")) {
                        try {
                            // A parse failure throws IOException, which the catch below only logs,
                            // so no adapter is set and the list stays empty.
                            ServiceCardModel Serviceobj = CardConverter.fromJsonString(result.toString());

                            CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), ShowAppCardPopupActivity.this, getIntent().getStringExtra("ServiceCode"));
                            //Looping to Get Title
                            for (int i = 0; i < Serviceobj.getServiceCard().getInfo().size(); i++) {
                                // The same language rule is repeated at every level. With
                                // "showOnlyArabic" true the Arabic field is always used; otherwise
                                // isArabicEnglishLanguage picks the Arabic or the English field.
                                if(!getIntent().getBooleanExtra("showOnlyArabic", false))
                                {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-1");//TITLE
                                        } else {
                                            adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-2");

                                        }
                                    } else {
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleEn(), "-2");

                                        }

                                    }
                                }else
                                {
                                    if (i == 0) {
                                        adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                    } else {
                                        adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-2");

                                    }
                                }
                                //Information For Each Title
                                for (int j = 0; j < Serviceobj.getServiceCard().getInfo().get(i).getAppType().size(); j++) {
                                    if(!getIntent().getBooleanExtra("showOnlyArabic", false))
                                    {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");//AppName
                                        } else {
                                            adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeEn(), "-5");
                                        }
                                    }else
                                    {
                                        adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");//AppName
                                    }

                                    //Information For Each AppName In Each Title
                                    for (int k = 0; k < Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); k++)
                                    {
                                        if(!getIntent().getBooleanExtra("showOnlyArabic", false))
                                        {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupAr(), "-4");//Group Name
                                            } else {
                                                adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupEn(), "-4");//Group Name
                                            }
                                        }else
                                        {
                                            adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupAr(), "-4");//Group Name
                                        }


                                        //Information For Each Group In Each AppName
                                        for (int g = 0; g < Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().size(); g++) {

                                            if(!getIntent().getBooleanExtra("showOnlyArabic", false))
                                            {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(g).getAname(), String.valueOf(g + 1));//Rec Name
                                                } else {
                                                    adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(g).getEmane(), String.valueOf(g + 1));//Rec Name
                                                }
                                            }else
                                            {
                                                adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(g).getAname(), String.valueOf(g + 1));//Rec Name
                                            }

                                        }
                                    }
                                }
                            }
                            //Info For Last Section
                            adapter.addSectionHeaderItem("", "-3");
                            adapter.isViewOnly(true);
                            // The adapter is attached only after every row has been added, so the
                            // list is drawn once with the whole card.
                            mlistView.setAdapter(adapter);


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        // The choice between aMsg and eMsg uses isArabicLanguage, while the row
                        // text above uses isArabicEnglishLanguage.
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), ShowAppCardPopupActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), ShowAppCardPopupActivity.this);
                        }
                    }

                } catch (JSONException e) {
                }


            }

            @Override
            public void onError(String result) {
                // The error string passed in is ignored, and a fixed title and text from resources
                // are shown.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), ShowAppCardPopupActivity.this);

            }
        });
    }


    /**
     * Sends the same "getServiceCard" request as getAppCard and builds rows the same way, but
     * skips any info section whose IsDocSection is not "1", compared case-insensitively.
     */
    public void getAppCardDoc() {
        JSONObject data = new JSONObject();
        try {
            data.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", data, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {
                    if (!result.has("error")) {
                        try {
                            ServiceCardModel Serviceobj = CardConverter.fromJsonString(result.toString());

                            CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), ShowAppCardPopupActivity.this, getIntent().getStringExtra("ServiceCode"));
                            //Looping to Get Title
                            for (int i = 0; i < Serviceobj.getServiceCard().getInfo().size(); i++) {

                                // Skipped sections add no rows at all, including their app types,
                                // groups and records.
                                if(Serviceobj.getServiceCard().getInfo().get(i).getIsDocSection().equalsIgnoreCase("1")) {
                                    if (!getIntent().getBooleanExtra("showOnlyArabic", false)) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            // i is the index in the full section list, not among
                                            // the kept sections. So if the first section is not a
                                            // document section, no kept header gets "-1" and every
                                            // one gets "-2".
                                            if (i == 0) {
                                                adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-1");//TITLE
                                            } else {
                                                adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-2");

                                            }
                                        } else {
                                            if (i == 0) {
                                                adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                            } else {
                                                adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleEn(), "-2");

                                            }

                                        }
                                    } else {
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(Serviceobj.getServiceCard().getInfo().get(i).getTitleAr(), "-2");

                                        }
                                    }
                                    //Information For Each Title
                                    for (int j = 0; j < Serviceobj.getServiceCard().getInfo().get(i).getAppType().size(); j++) {
                                        if (!getIntent().getBooleanExtra("showOnlyArabic", false)) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");//AppName
                                            } else {
                                                adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeEn(), "-5");
                                            }
                                        } else {
                                            adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");//AppName
                                        }

                                        //Information For Each AppName In Each Title
                                        for (int k = 0; k < Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); k++) {
                                            if (!getIntent().getBooleanExtra("showOnlyArabic", false)) {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupAr(), "-4");//Group Name
                                                } else {
                                                    adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupEn(), "-4");//Group Name
                                                }
                                            } else {
                                                adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupAr(), "-4");//Group Name
                                            }


                                            //Information For Each Group In Each AppName
                                            for (int g = 0; g < Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().size(); g++) {

                                                if (!getIntent().getBooleanExtra("showOnlyArabic", false)) {
                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(g).getAname(), String.valueOf(g + 1));//Rec Name
                                                    } else {
                                                        adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(g).getEmane(), String.valueOf(g + 1));//Rec Name
                                                    }
                                                } else {
                                                    adapter.addItem(Serviceobj.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(g).getAname(), String.valueOf(g + 1));//Rec Name
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                            //Info For Last Section
                            adapter.addSectionHeaderItem("", "-3");
                            // As in getAppCard, the closing "-3" header and view-only mode are
                            // applied even when no section passes the filter, which leaves a list
                            // with the footer row only.
                            adapter.isViewOnly(true);
                            mlistView.setAdapter(adapter);


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        // The error text follows isArabicLanguage here too, even though rows
                        // follow isArabicEnglishLanguage.
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), ShowAppCardPopupActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), ShowAppCardPopupActivity.this);
                        }
                    }

                } catch (JSONException e) {
                }


            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), ShowAppCardPopupActivity.this);

            }
        });
    }

    /**
     * Repeats the onCreate language choice on each return to the foreground, before
     * super.onResume, so the popup's locale is set again every time.
     */
    @Override
    protected void onResume() {

        if(!getIntent().getBooleanExtra("showOnlyArabic", false))
        {
            AppUtil.setForceArabicLanguage(this);
        }else
        {
            AppUtil.setLocalLanguage(this);
        }
        super.onResume();
    }

}
