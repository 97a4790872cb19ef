/*
 * Builds a list of expandable questions and answers from the GetFaq service response. onCreate
 * finds the container and then starts getFaqService. On success the JSON is parsed into an
 * FAQDataModel held in investorDataModel. For each summary row, handleDetailsData flattens the
 * row's details into one answer string, and addDynamicLayout appends a header and its collapsible
 * answer to dynamicLayoutContainer. Each row's index travels along as the answer TextView's id,
 * and service errors appear as toasts with the message field for the current language.
 */
package com.obvinor.ministry.ministry_project.Activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.FAQModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.FAQModel.FAQDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FaqActivity extends AppCompatActivity {

    TextView headerTitle1, content1, subContent1;
    TextView headerTitle2, content2, subContent2;
    TextView headerTitle3, content3, subContent3;
    Button startServiceButton;
    ExpansionsViewGroupLinearLayout expandLayout;
    ViewGroup dynamicLayoutContainer;
    ImageView backButton;

    ArrayList<String> firstSearchData = null;
    ArrayList<String> secondSearchData = null;
    /**
     * The parsed response is assigned in onSuccess and read by handleDetailsData, so that method
     * only works after a successful parse.
     */
    FAQDataModel investorDataModel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expansion_panel_sample_programmatically);


        dynamicLayoutContainer = (ViewGroup) findViewById(R.id.dynamicLayoutContainer);

        // Rows are added from the service callback into dynamicLayoutContainer, so the container
        // lookup above has to come before this call.
        getFaqService();


        backButton = findViewById(R.id.backImageView);
        // When the language check is false, the back arrow is turned 180 degrees to point the
        // other way for left-to-right reading.
        if (!AppUtil.isArabicEnglishLanguage()) {
            backButton.setRotation(180f);
        }
    }


    /**
     * Each call appends one header and, after it, the answer it opens and shuts, so rows appear in
     * the order the service returns them.
     */
    public ExpansionHeader addDynamicLayout(String header_title, String content, int model_id) {
        ExpansionHeader expansionHeader = createExpansionHeader(header_title, content, model_id);

        ExpansionLayout expansionLayout = createExpansionLayout(header_title, content, model_id);
        // Links the header to its answer, so tapping the header opens or shuts that answer alone.
        expansionHeader.setExpansionLayout(expansionLayout);

        dynamicLayoutContainer.addView(expansionHeader, MATCH_PARENT, WRAP_CONTENT);
        dynamicLayoutContainer.addView(expansionLayout, MATCH_PARENT, WRAP_CONTENT);

        return expansionHeader;
    }

    /**
     * The answer of one question; it starts shut and its header opens it.
     */
    private ExpansionLayout createExpansionLayout(String title, String content, int id) {

        ExpansionLayout expansionLayout = new ExpansionLayout(this);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        expansionLayout.addView(linearLayout, MATCH_PARENT, WRAP_CONTENT);

        TextView textView = new TextView(this);
        textView.setText(content);
        // The row index passed in becomes the TextView id, so row j's answer gets id j.
        textView.setId(id);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#3E3E3E"));
        textView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        linearLayout.addView(textView, MATCH_PARENT, WRAP_CONTENT);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return expansionLayout;
    }

    private ExpansionHeader createExpansionHeader(String header_title, String content, int model_id) {
        ExpansionHeader expansionHeader = new ExpansionHeader(this);
        expansionHeader.setBackgroundColor(Color.WHITE);

        // 16 dp left and right and 8 dp top and bottom, each converted to pixels for the screen
        // density.
        expansionHeader.setPadding(dpToPx(this, 16), dpToPx(this, 8), dpToPx(this, 16), dpToPx(this, 8));

        // Inflated with no parent, so the root's layout params from XML are dropped; addView below
        // supplies MATCH_PARENT by WRAP_CONTENT instead.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(FaqActivity.this).inflate(R.layout.q_header, null, false);
        TextView headerTitle = (TextView) linearLayout.findViewById(R.id.headetTitle1);
        TextView contentView = (TextView) linearLayout.findViewById(R.id.content);
        // The header's own content view also gets the full answer text, the same string the
        // expansion layout shows.
        contentView.setText(content);


        headerTitle.setText(header_title);
        ImageView imageView = (ImageView) linearLayout.findViewById(R.id.headerIndicator);

        expansionHeader.addView(linearLayout, MATCH_PARENT, WRAP_CONTENT);

        // Registers the image from the inflated header layout as this header's indicator view.
        expansionHeader.setExpansionHeaderIndicator(imageView);

        return expansionHeader;
    }

    /**
     * Scales dp by densityDpi / 160 (DENSITY_DEFAULT) and truncates toward zero: 16 dp at 480 dpi
     * gives 48 px, while 8 dp at 213 dpi gives 10.65, which is cast to 10.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }


    /**
     * Inverse of dpToPx with no rounding: 48 px at 480 dpi gives 16.0 dp, and 10 px at 213 dpi
     * gives about 7.51.
     */
    public static float pxToDp(Context context, float px) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public void getFaqService() {
        // The request body is empty; the service name alone selects what is returned.
        JSONObject object = new JSONObject();


        AppUtil.getServerData(true, "GetFaq", object, FaqActivity.this, new VolleyCallback() {
            @Override
            public void onError(String err) {
                // Any transport failure shows the same fixed title and text resources, whatever
                // the language setting.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), FaqActivity.this);
            }

            @Override
            public void onSuccess(JSONObject result) {
                try {

                    // A top-level "error" key marks a failed call; only responses without that key
                    // are parsed.
                    if (!result.has(("error"))) {

                        String str = "";

                        try {
                            // If the JSON does not fit the model, Converter throws IOException, no
                            // rows are added and the waiting dialog is closed.
                            investorDataModel = Converter.fromJsonString(result.toString());
                            // Row j becomes the j-th question and answer, in the order the service
                            // returns them.
                            for (int j = 0; j < investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().size(); j++) {

                                str = handleDetailsData(j);

                                if (AppUtil.isArabicEnglishLanguage()) {
                                    String header_title_ar = investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getHeaderAr();
                                    addDynamicLayout(header_title_ar, str, j);
                                } else {
                                    String header_title_ar = investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getHeaderEn();
                                    addDynamicLayout(header_title_ar, str, j);
                                }
                            }

                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }
                    } else {
                        if (result.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                // The text comes from error.aMsg or error.eMsg; if the key or the
                                // error object is absent, getJSONObject or getString throws
                                // JSONException, which the outer catch handles.
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), FaqActivity.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), FaqActivity.this);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException only closes the waiting dialog and shows no toast.
                    AppUtil.closeWatingDialog();
                }
            }
        });
    }

    /**
     * Flattens row j's detail entries into one answer. Each line is a space, the bullet, two
     * spaces, the description for the current language, a space and two line separators. Top-level
     * lines gather in str and nested lines in str1, and str1 is appended only at the end, so every
     * top-level line comes before every nested one: entries A (with child a) and B give A, B, a.
     * The row's own details list must be present; only the entries and their nested lists are
     * null-checked.
     */
    private String handleDetailsData(int j) {
        String str = "";
        String str1 = "";
        for (int i = 0; i < investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().size(); i++) {
            // An entry's children are read only if the entry is non-null, has a details object,
            // and has a non-empty detail list.
            if (investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i) != null) {
                if (investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails() != null) {
                    if (investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails().getDetail() != null) {
                        if (investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails().getDetail().size() > 0) {
                            // Children go into str1 rather than str, which places them after all
                            // top-level lines in the result.
                            for (int k = 0; k < investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails().getDetail().size(); k++) {
                                if (AppUtil.isArabicEnglishLanguage())
                                    str1 = str1 + " " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails().getDetail().get(k).getBullet() +
                                            "  " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails().getDetail().get(k).getDescrAr() + " " +
                                            System.getProperty("line.separator") + System.getProperty("line.separator");
                                else
                                    str1 = str1 + " " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails().getDetail().get(k).getBullet() +
                                            "  " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDetails().getDetail().get(k).getDescrEn() + " " +
                                            System.getProperty("line.separator") + System.getProperty("line.separator");
                            }
                        }
                    }
                }
            }


            // A null entry has no text of its own, so it is skipped here.
            if (investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i) == null)
                continue;
            // The entry's own line goes into str, keeping list order.
            if (AppUtil.isArabicEnglishLanguage())
                str = str + " " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getBullet() +
                        "  " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDescrAr() + " " +
                        System.getProperty("line.separator") + System.getProperty("line.separator");
            else
                str = str + " " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getBullet() +
                        "  " + investorDataModel.getServiceCardSummary().getServiceCardSummaryRow().get(j).getDetails().getDetail().get(i).getDescrEn() + " " +
                        System.getProperty("line.separator") + System.getProperty("line.separator");

        }
        // For example, a single entry with bullet "1" and text "x" plus one child "y" with bullet
        // "-" yields " 1  x " + two separators, then " -  y " + two separators.
        return str + str1;
    }


    /**
     * The View parameter matches the signature Android needs for a handler bound through a
     * layout's onClick attribute.
     */
    public void onBackClicked(View view) {
        finish();
    }
}
