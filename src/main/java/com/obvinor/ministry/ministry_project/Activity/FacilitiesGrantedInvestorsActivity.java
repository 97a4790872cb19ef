/*
 * Shows a screen of investor facilities: a collapsible description passed in the launching Intent,
 * plus one button per detail entry that opens that entry's link. onCreate pulls the detail list
 * out of the serialized model in the "list" extra and stores it in arrayList. It then sets up the
 * header text and the entrance animation and hands the list to addItem. addItem gives each button
 * its list index as its view id, and the click path reads that id back to index arrayList, so the
 * buttons must be built from the same list the clicks read. Button texts switch between getAname
 * and getEname, and the read-more labels switch between Arabic and English, by
 * AppUtil.isArabicEnglishLanguage().
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.devs.readmoreoption.ReadMoreOption;
import com.obvinor.ministry.ministry_project.Adapter.ListOfInvistorAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.Invistor.Detail;
import com.obvinor.ministry.ministry_project.DataModel.Invistor.InvestorDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class FacilitiesGrantedInvestorsActivity extends AppCompatActivity implements ListOfInvistorAdapter.OnClickAdapterInterFace {
    ImageView backImageView;
    LinearLayout view;
    TextView headerTextDecriptionTextView;
    ListView list;
    ArrayList<Detail> detailList;
    ArrayList<Detail> arrayList;
    ListOfInvistorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "list" extra must hold a serialized InvestorDataModel whose page content has
        // details; without it the cast yields null and this chain throws before the layout is set.
        arrayList = ((InvestorDataModel) getIntent().getSerializableExtra("list")).getInvestorPageContent().getDetails().getDetail();
        AppUtil.setLocalLanguage(getApplicationContext());
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_invistor);
        backImageView = findViewById(R.id.backImageView);
        view = findViewById(R.id.units_group);
        this.list = (ListView) this.findViewById(R.id.list);

        headerTextDecriptionTextView = findViewById(R.id.headerTextDecriptionTextView);
        // Lets the description scroll inside the TextView's bounds when it is taller than the
        // view.
        headerTextDecriptionTextView.setMovementMethod(new ScrollingMovementMethod());
        String readTextArMoreText = " إاقرا المزيد ...";
        String readTextArLessText = " نص أقل ...";
        String readExEnMoreText = " Read More ...";
        String readExEnLessText = " Read Less ...";

        // The text is set only when the extra is present and non-null; otherwise the layout's own
        // text stays.
        if (getIntent().hasExtra("content") && getIntent().getStringExtra("content") != null)
            headerTextDecriptionTextView.setText(getIntent().getStringExtra("content"));

        // Collapses the description to 10 lines with an underlined, animated more/less toggle; a
        // true language check picks the Arabic label pair, the same check the buttons use.
        new ReadMoreOption.Builder(this)
                .textLength(10, ReadMoreOption.TYPE_LINE)
                .moreLabel(AppUtil.isArabicEnglishLanguage() ? readTextArMoreText : readExEnMoreText)
                .lessLabel(AppUtil.isArabicEnglishLanguage() ? readTextArLessText : readExEnLessText)
                .moreLabelColor(getResources().getColor(R.color.blue))
                .lessLabelColor(getResources().getColor(R.color.blue_300))
                .labelUnderLine(true)
                .expandAnimation(true)
                .build()
                .addReadMoreTo(headerTextDecriptionTextView, getIntent().getStringExtra("content"));

        // Plays the Landing entrance over the whole container once, over 1300 ms; repeat(0) adds
        // no extra runs.
        YoYo.with(Techniques.Landing)
                .duration(1300)
                .repeat(0)
                .playOn(findViewById(R.id.container));


        // When the check is false, the back arrow is turned 180 degrees so it points the other way
        // for left-to-right reading.
        if (!AppUtil.isArabicEnglishLanguage()) {
            backImageView.setRotation(180f);
        }

        addItem(arrayList);

    }

    public void onBackClicked(View view) {
        finish();
    }



    /**
     * Adapter callback: treats i as a position in arrayList and opens that entry's URL with
     * whatever app handles ACTION_VIEW for it.
     */
    @Override
    public void onButtonClick(int i) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arrayList.get(i).getURL())));
    }

    /**
     * Called from the buttons built in addItem, where i is the button's view id and so its index
     * in the list.
     */
    public void onButtonClick2(int i) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arrayList.get(i).getURL())));
    }

    private void addItem(ArrayList<Detail> list) {

        // findViewById on a view checks the view itself first, so this resolves to the same
        // units_group layout already held in view.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.units_group);

        for (int i = 0; i < list.size(); i++) {


            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // setMargins takes pixels, so the 35-pixel top gap between buttons changes in size
            // with screen density.
            parms.setMargins(0, 35, 0, 0);

            Button btn = new Button(this);
            btn.setLayoutParams(parms);
            if (AppUtil.isArabicEnglishLanguage())
                btn.setText(list.get(i).getAname());
            else
                btn.setText(list.get(i).getEname());
            // The id doubles as the list index that the click listener reads back; ids run 0, 1, 2
            // and so on in loop order.
            btn.setId(i);
            btn.setBackgroundColor(getResources().getColor(R.color.titleBackColor));
            btn.setTextColor(Color.WHITE);
            btn.setTypeface(ResourcesCompat.getFont(this, R.font.hacen));
            btn.setBackgroundResource(R.drawable.new_btn_curve);
            linearLayout.addView(btn);

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A URL that no app can open makes startActivity throw
                    // ActivityNotFoundException; it is caught and logged here, so the tap does
                    // nothing instead of crashing the screen.
                    try {
                        onButtonClick2(v.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }


    }
}
