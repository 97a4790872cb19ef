/*
 * Shows a service card: panel texts come from the "Card" extra, a slider of summary rows comes
 * from the "Summary" extra, and a start button routes the user based on the intent's ServiceCode
 * and login extras. onCreate builds each top-level card entry by calling handleDetailsData, which
 * appends into the shared contentData and contentDataHeader fields. Text marked as
 * ##key##text##key## is then turned into underlined links that open ListOfDataActivity with that
 * key. The slider adapter has to exist before addNewItem runs, so the summary rows are added only
 * after the slider is configured.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Adapter.SliderAdapterExample;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.GFG;
import com.obvinor.ministry.ministry_project.DataModel.ExpandableModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.ServiceCardNewDetail;
import com.obvinor.ministry.ministry_project.DataModel.PosistionModel;
import com.obvinor.ministry.ministry_project.DataModel.SliderItem;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.FluffyDetail;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.PurpleDetail;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.ServiceCardSummaryRow;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.SummaryModel;
import com.obvinor.ministry.ministry_project.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ExpansionPanelSampleActivityViewGroup extends AppCompatActivity {
    /**
     * Its click handling is wired either through onBackClicked or through handleBackButtonClick.
     */
    ImageView backButton;
    SliderView sliderView;
    private SliderAdapterExample adapter;
    Button startServiceButton;
    /**
     * Each group of header, content and sub-content views is read from one of three included
     * layouts that reuse the same child ids.
     */
    TextView headerTitle1, headerTitle2, headerTitle3, content1, content2, content3, subContent1, subContent2, subContent3;
    /**
     * Scratch lists for link parsing in onCreate, cleared for each card entry. Even indices of
     * firstSearchData are read as link keys, secondSearchData holds link texts and thirdSearchData
     * holds the matching keys.
     */
    ArrayList<String> firstSearchData = null;
    ArrayList<String> secondSearchData = null;
    ArrayList<String> thirdSearchData = null;
    NewCardDataModel newCardDataModel;
    /**
     * Text buffers shared with handleDetailsData. onCreate resets both before each call and reads
     * them after it returns.
     */
    String contentData = "", contentDataHeader = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expansion_panel_sample_main_viewgroup);
        // Plays a one-time 1.3-second landing animation on the root container.
        YoYo.with(Techniques.Landing)
                .duration(1300)
                .repeat(0)
                .playOn(findViewById(R.id.container));
        startServiceButton = (Button) findViewById(R.id.startServiceButton);

        startServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four outcomes. With "UserIsAlreadyLogin" and ServiceCode VVIT, the screen
                // closes, and without "showAsPopup" it first returns the service and category
                // codes and names as RESULT_OK. ServiceCode IVIR opens UserTypeActivity for
                // request 7001. Anything else opens LoginActivity and closes this screen.
                if (getIntent().hasExtra("UserIsAlreadyLogin") && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                    if (getIntent().hasExtra("showAsPopup")) {
                        finish();
                    } else {
                        // Copies the four identifying extras from the incoming intent so the
                        // caller gets back exactly what it passed in.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                        returnIntent.putExtra("CategoryCode", getIntent().getStringExtra("CategoryCode"));
                        returnIntent.putExtra("ServiceName", getIntent().getStringExtra("ServiceName"));
                        returnIntent.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));

                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVIR")) {
                    Intent intent = new Intent(getApplicationContext(), UserTypeActivity.class);
                    intent.putExtra("UserIsAlreadyLogin", "Yes");
                    startActivityForResult(intent, 7001);
                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    // finish() follows so that going back from login does not return to this card.
                    startActivity(intent);
                    finish();
                }
            }
        });
        backButton = (ImageView) findViewById(R.id.backImageView);
        // The same language flag picks the Ar or En descriptions throughout. When it is false, the
        // back arrow is turned 180 degrees.
        if (!AppUtil.isArabicEnglishLanguage()) {
            backButton.setRotation(180);
        }

        sliderView = findViewById(R.id.imageSlider);
        // Slider Adapter Initialized In The Last Steps
        View firstLayout = findViewById(R.id.firstLayout);
        headerTitle1 = firstLayout.findViewById(R.id.headetTitle1);
        content1 = firstLayout.findViewById(R.id.content);
        subContent1 = firstLayout.findViewById(R.id.subContent);

        View secondLayout = findViewById(R.id.secondLayout);
        headerTitle2 = secondLayout.findViewById(R.id.headetTitle1);
        content2 = secondLayout.findViewById(R.id.content);
        subContent2 = secondLayout.findViewById(R.id.subContent);


        View thirdLayout = findViewById(R.id.thirdLayout);
        headerTitle3 = thirdLayout.findViewById(R.id.headetTitle1);
        content3 = thirdLayout.findViewById(R.id.content);
        subContent3 = thirdLayout.findViewById(R.id.subContent);

        // LinkMovementMethod is required for the ClickableSpans set below to receive taps.
        // subContent2 gets it later, inside the display loop.
        content1.setMovementMethod(LinkMovementMethod.getInstance());
        content2.setMovementMethod(LinkMovementMethod.getInstance());
        content3.setMovementMethod(LinkMovementMethod.getInstance());
        headerTitle1.setMovementMethod(LinkMovementMethod.getInstance());
        headerTitle2.setMovementMethod(LinkMovementMethod.getInstance());
        headerTitle3.setMovementMethod(LinkMovementMethod.getInstance());

        subContent1.setMovementMethod(LinkMovementMethod.getInstance());
        subContent3.setMovementMethod(LinkMovementMethod.getInstance());

        // May be null. In that case dataList stays empty and none of the three panels get card
        // text.
        newCardDataModel = (NewCardDataModel) getIntent().getSerializableExtra("Card");
        SummaryModel summaryModel;
        // Without a "Summary" extra an empty SummaryModel is used, and its null row list lets the
        // summary loop skip adding slider items.
        if (getIntent().hasExtra("Summary")) {
            summaryModel = (SummaryModel) getIntent().getSerializableExtra("Summary");
        } else {
            summaryModel = new SummaryModel();
        }


        ArrayList<ExpandableModel> dataList = new ArrayList<>();
        // Builds one ExpandableModel per top-level card entry. Its header is " bullet description"
        // in the current language, and its content is that entry's flattened lower levels.
        if (newCardDataModel != null && newCardDataModel.getServiceCardNew() != null && newCardDataModel.getServiceCardNew().getDetails() != null) {
            for (int i = 0; i < newCardDataModel.getServiceCardNew().getDetails().size(); i++) {

                ExpandableModel newParentModel = new ExpandableModel();
                if (AppUtil.isArabicEnglishLanguage()) {
                    newParentModel.setHeaderText(" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDescrAr());
                } else {
                    newParentModel.setHeaderText(" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDescrEn());
                }
                newParentModel.setHeaderSubText("");
                // Cleared here because handleDetailsData only appends to these fields.
                contentData = "";
                contentDataHeader = "";

                handleDetailsData(i);

                // All second-level lines come first, followed by every third-level and deeper
                // line, joined by one space.
                contentData = contentData + " " + contentDataHeader;
                firstSearchData = null;
                secondSearchData = null;
                thirdSearchData = null;
                // Text without the ## marker is shown as plain, unlinked text.
                if (contentData.contains("##")) {
                    String replaceString = contentData;
                    // GFG splits the text on the ## marker. The loop then visits every second
                    // entry, treating those as link keys.
                    firstSearchData = GFG.printSubsInDelimiters(replaceString, "##");
                    for (int j = 0; j < firstSearchData.size(); j = j + 2) {
                        String searchWord = "##" + firstSearchData.get(j) + "##";
                        // The local list shadows the field. Its first entry is taken as the text
                        // that sits between the two copies of "##key##".
                        ArrayList<String> firstSearchData = GFG.printSubsInDelimiters(replaceString, searchWord);
                        if (firstSearchData != null && firstSearchData.size() > 0) {
                            if (secondSearchData == null) {
                                secondSearchData = new ArrayList<>();
                            }
                            secondSearchData.add(firstSearchData.get(0));
                            // Pattern.quote makes the markers match literally. Removing the
                            // consumed block from replaceString means a key that appears twice
                            // finds its next block on a later pass.
                            replaceString = replaceString.replaceFirst(Pattern.quote("##" + this.firstSearchData.get(j) + "##" + firstSearchData.get(0) + "##" + this.firstSearchData.get(j) + "##"), " ");
                            if (thirdSearchData == null) {
                                thirdSearchData = new ArrayList<>();
                            }
                            // The key is added only with its text, so thirdSearchData and
                            // secondSearchData stay in step by index.
                            thirdSearchData.add(this.firstSearchData.get(j));
                        }
                    }
                    // The display text starts again from the unreduced contentData and replaces
                    // every "##entry##" for all field entries with a space, so ##A##Form##A##
                    // becomes " Form ".
                    String contentText = contentData;
                    if (firstSearchData != null && firstSearchData.size() > 0) {
                        for (int j = 0; j < firstSearchData.size(); j++) {
                            String searchWord = "##" + firstSearchData.get(j) + "##";
                            contentText = contentText.replace(searchWord, " ");
                        }
                    }

                    SpannableString ss = new SpannableString(contentText);

                    // Holds the end offset of each span placed so far. The next search starts
                    // there, so identical link texts get spans on successive occurrences rather
                    // than all on the first one.
                    ArrayList<Integer> positionList = new ArrayList<>();
                    if (secondSearchData != null && secondSearchData.size() > 0) {
                        for (int j = 0; j < secondSearchData.size(); j++) {
                            // A link text no longer found in the display text is skipped, so it
                            // produces no span.
                            if (ss.toString().contains(secondSearchData.get(j))) {
                                // Captured as final so the anonymous span can pass this link's key
                                // when tapped.
                                final String clickString = thirdSearchData.get(j);

                                ClickableSpan clickableSpan = new ClickableSpan() {

                                    @Override
                                    public void onClick(View widget) {
                                        // Opens the "getLinkList" list with ServiceCode IVIR and
                                        // this link's key as ListKey, using request code 1341.
                                        ArrayList<Param> userParam = new ArrayList<Param>();
                                        Param p = new Param();
                                        p.setKey("ServiceCode");
                                        p.setValue("IVIR");
                                        userParam.add(p);

                                        Param p2 = new Param();
                                        p2.setKey("ListKey");
                                        p2.setValue(clickString);
                                        userParam.add(p2);
                                        showListActivityListOfParam("getLinkList", userParam, 1341);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Draws link text in the app's blue, underlined.
                                        ds.setColor(getResources().getColor(R.color.blue));
                                        ds.setUnderlineText(true);
                                    }
                                };

                                // For example, if the first link text "Form" is at index 4, it
                                // spans 4 to 8 and 8 is recorded. A second "Form" is then searched
                                // for from index 8 onward.
                                if (positionList.size() == 0) {
                                    ss.setSpan(clickableSpan, ss.toString().indexOf(secondSearchData.get(j)), ss.toString().indexOf(secondSearchData.get(j)) + secondSearchData.get(j).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    positionList.add(ss.toString().indexOf(secondSearchData.get(j)) + secondSearchData.get(j).length());
                                } else {
                                    ss.setSpan(clickableSpan, ss.toString().indexOf(secondSearchData.get(j), positionList.get(positionList.size() - 1)), ss.toString().indexOf(secondSearchData.get(j), positionList.get(positionList.size() - 1)) + secondSearchData.get(j).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    positionList.add(ss.toString().indexOf(secondSearchData.get(j), positionList.get(positionList.size() - 1)) + secondSearchData.get(j).length());
                                }
                            }
                        }
                    }

                    newParentModel.setContentText(ss);

                } else {
                    SpannableString ss = new SpannableString(contentData);


                    newParentModel.setContentText(ss);
                }
                dataList.add(newParentModel);
            }
        }

        // Only the first three entries are shown, in the three fixed panels. Any further entries
        // are ignored, and unused panels keep their layout text.
        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                content1.setText(dataList.get(i).getContentText());
                headerTitle1.setText(dataList.get(i).getHeaderText());
                // The sub-content view is hidden when the model has no header content text or it
                // is empty. This removes its space from the panel.
                if (dataList.get(i).getHeaderContentText() != null && !dataList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent1.setText(dataList.get(i).getHeaderContentText());
                } else {
                    subContent1.setVisibility(View.GONE);
                }

            } else if (i == 1) {
                content2.setText(dataList.get(i).getContentText());
                headerTitle2.setText(dataList.get(i).getHeaderText());
                if (dataList.get(i).getHeaderContentText() != null && !dataList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent2.setText(dataList.get(i).getHeaderContentText());
                } else {
                    subContent2.setVisibility(View.GONE);
                }
                subContent2.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (i == 2) {
                content3.setText(dataList.get(i).getContentText());
                headerTitle3.setText(dataList.get(i).getHeaderText());
                if (dataList.get(i).getHeaderContentText() != null && !dataList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent3.setText(dataList.get(i).getHeaderContentText());
                } else {
                    subContent3.setVisibility(View.GONE);
                }
            }

        }
        // Created after the panels are filled but before the summary loop, because addNewItem adds
        // straight to this adapter.
        adapter = new SliderAdapterExample(this);

        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); // set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(getResources().getColor(R.color.titleBackColor));
        sliderView.setIndicatorUnselectedColor(getResources().getColor(R.color.indicatorColor));
        // Slides auto-advance every 5 seconds once startAutoCycle runs.
        sliderView.setScrollTimeInSec(5); // set scroll delay in seconds
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();


        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                // Only logs the current page. The slider moves to the tapped page on its own.
                Log.i("GGG", "onIndicatorClicked: " + sliderView.getCurrentPagePosition());
            }
        });


        // Summary Data
        if (summaryModel != null && summaryModel.getServiceCardSummary() != null && summaryModel.getServiceCardSummary().getServiceCardSummaryRow() != null) {
            // Each summary row becomes one slider page. Its header is in the current language, and
            // its text lists each detail description followed by the descriptions nested under it,
            // one per line.
            for (int i = 0; i < summaryModel.getServiceCardSummary().getServiceCardSummaryRow().size(); i++) {
                String headerString;
                if (AppUtil.isArabicEnglishLanguage()) {
                    headerString = summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getHeaderAr();
                } else {
                    headerString = summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getHeaderEn();
                }

                String value = "";
                // getDetails() and getDetail() are checked for null in the loop condition, so a
                // summary row without details is added with empty text.
                for (int j = 0; summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails() != null && summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail() != null && j < summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().size(); j++) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        value = value + summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDescrAr() + " " + System.getProperty("line.separator");
                    } else {
                        value = value + summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDescrEn() + " " + System.getProperty("line.separator");
                    }

                    // Nested descriptions are added only when that detail has a non-empty nested
                    // list.
                    if (summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails() != null
                            && summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails().getDetail() != null
                            && summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails().getDetail().size() > 0) {
                        for (int k = 0; k < summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails().getDetail().size(); k++) {
                            if (summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails().getDetail().get(k) != null
                                    && summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails().getDetail().get(k) != null) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    value = value + summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails().getDetail().get(k).getDescrAr() + " " + System.getProperty("line.separator");
                                } else {
                                    value = value + summaryModel.getServiceCardSummary().getServiceCardSummaryRow().get(i).getDetails().getDetail().get(j).getDetails().getDetail().get(k).getDescrEn() + " " + System.getProperty("line.separator");
                                }
                            }
                        }
                    }
                }


                // The third argument is passed empty, so each slide has only a header and text.
                addNewItem(headerString, value, "");
            }
        }

        // && binds tighter than ||, so this reads as (logged-in extra and VVIT) or IVIR. In both
        // cases the label becomes "finish" for a popup and "next" otherwise, matching what the
        // click handler does.
        if (getIntent().hasExtra("UserIsAlreadyLogin") && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")
                || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVIR")) {
            if (getIntent().hasExtra("showAsPopup")) {
                startServiceButton.setText(R.string.finish);
            } else {
                startServiceButton.setText(R.string.next);
            }
        }
    }

    /**
     * Appends one slide with an empty description, the given header and the content plus a
     * trailing line separator. It must not be called before onCreate creates the adapter.
     */
    public void addNewItem(String headerText, String contentText, String subContentText) {
        SliderItem sliderItem = new SliderItem();
        sliderItem.setDescription("");
        sliderItem.setHeaderText(headerText);

        sliderItem.setDescText(contentText + System.getProperty("line.separator"));
        adapter.addItem(sliderItem);
    }

    private void handleBackButtonClick() {
        backButton.setRotation(180);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            }
        });
    }

    public static String getSubString(String str, String endKeyword, String startKeyword) {
        int start = str.indexOf(startKeyword);
        int end = str.substring(start + 2).indexOf(endKeyword);
        return str.substring(start, end);
    }

    private void handleThirdLevelData(String headerContentText, ArrayList<PosistionModel> objList, ExpandableModel model) {
        SpannableString ss = new SpannableString(headerContentText);
        for (int j = 0; j < objList.size(); j++) {


            final String clickString = objList.get(j).getKeyWord();

            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    ArrayList<Param> userParam = new ArrayList<Param>();
                    Param p = new Param();
                    p.setKey("ServiceCode");
                    p.setValue("IVIR");
                    userParam.add(p);

                    Param p2 = new Param();
                    p2.setKey("ListKey");
                    p2.setValue(clickString);
                    userParam.add(p2);
                    showListActivityListOfParam("getLinkList", userParam, 1341);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.blue));
                    ds.setUnderlineText(true);
                }
            };
            ss.setSpan(clickableSpan, objList.get(j).getPosition(), objList.get(j).getPosition() + objList.get(j).getLenght(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            model.setHeaderContentText(ss);
        }
    }


    private void handleThirdLevelData1(String headerContentText, ExpandableModel model) {
        ArrayList<PosistionModel> objList = new ArrayList<>();

        String newHeaderData = "";
        if (headerContentText.contains("##")) {
            firstSearchData = GFG.printSubsInDelimiters(headerContentText, "##");
            newHeaderData = getNewString(headerContentText);

            SpannableStringBuilder ss = new SpannableStringBuilder();
            for (int j = 0; j < firstSearchData.size(); j = j + 2) {
                String searchWord = "##" + firstSearchData.get(j) + "##";
                String matchWord = GFG.printSubsInDelimitersString(headerContentText, searchWord);
                String searchWord1 = "##" + firstSearchData.get(j) + "##" + matchWord + "##" + firstSearchData.get(j) + "##";

                int startIndex = headerContentText.indexOf(searchWord);
                // blank out the link text so later positions stay aligned
                String matchWordNew = "";
                for (int k = 0; k < matchWord.length(); k++) {
                    matchWordNew = matchWordNew + " ";
                }
                headerContentText = headerContentText.replace(searchWord1, matchWordNew);

                PosistionModel p = new PosistionModel();
                p.setPosition(startIndex);
                p.setLenght(matchWord.length());
                p.setKeyWord(firstSearchData.get(j));
                objList.add(p);
            }
        }
        handleThirdLevelData(newHeaderData, objList, model);
    }


    private String getNewString(String headerContentText) {
        String newHeaderData = headerContentText;

        for (int j = 0; j < firstSearchData.size(); j = j + 2) {
            String searchWord = "##" + firstSearchData.get(j) + "##";
            String matchWord = GFG.printSubsInDelimitersString(headerContentText, searchWord);
            String searchWord1 = searchWord + matchWord + searchWord;

            newHeaderData = newHeaderData.replace(searchWord1, matchWord);
        }
        return newHeaderData;
    }

    /**
     * Returns the start index of every case-insensitive match, resuming each search just past the
     * previous match. For example, "abcABC" searched for "bc" finds 1, then searches from 3 and
     * finds 4, then finds nothing from 6, giving [1, 4].
     */
    public List<Integer> findWordUpgrade(String line, String wordStr) {
        List<Integer> indexes = new ArrayList<Integer>();
        String lineLowerCase = line.toLowerCase();
        String wordToSearch = wordStr.toLowerCase();
        int wordLength = wordStr.length();
        int index = 0;
        int i = 0;
        while (index != -1) {
            index = lineLowerCase.indexOf(wordToSearch, index + i);
            if (index != -1) indexes.add(index);
            i = wordLength;
        }
        return indexes;
    }

    /**
     * Starts ListOfDataActivity for a result, passing the web method name and each Param as a
     * string extra. A repeated key keeps only its last value, because putExtra replaces earlier
     * values.
     */
    public void showListActivityListOfParam(String methodName, ArrayList<Param> userParam, int requestCode) {
        Intent intet = new Intent(ExpansionPanelSampleActivityViewGroup.this, ListOfDataActivity.class);
        intet.putExtra("web_method_name", methodName);
        for (int i = 0; i < userParam.size(); i++) {
            intet.putExtra(userParam.get(i).getKey(), userParam.get(i).getValue());
        }
        startActivityForResult(intet, requestCode);
    }

    /**
     * The public View parameter fits a layout onClick binding. It closes the screen with
     * RESULT_CANCELED and an empty intent.
     */
    public void onBackClicked(View v) {
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Fills contentData with the second level of entry i and contentDataHeader with the third
     * level and below. An entry with no second-level list adds nothing.
     */
    private void handleDetailsData(int i) {
        // Second-level loop over entry i. Each pass first adds that item's third-level children to
        // contentDataHeader, then adds the item's own line to contentData.
        for (int j = 0; newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails() != null && j < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().size(); j++) {

            if (newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails() != null
                    && newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().size() > 0) {
                for (int k = 0; k < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().size(); k++) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        // Each third-level line is " bullet description " followed by one line
                        // separator.
                        contentDataHeader = contentDataHeader + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDescrAr() + " " + System.getProperty("line.separator");

                    } else {
                        contentDataHeader = contentDataHeader + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDescrEn() + " " + System.getProperty("line.separator");
                    }
                    if (newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails() != null
                            && newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().size() > 0) {
                        // Fourth-level text is built separately and added after a blank line.
                        String contentString = handleDetailsData2(i, j, k);
                        contentDataHeader = contentDataHeader + System.getProperty("line.separator") + contentString;
                    }
                }
            }

            if (AppUtil.isArabicEnglishLanguage()) {
                // Second-level lines end with two line separators, which leaves a blank line
                // between items.
                contentData = contentData + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDescrAr() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            } else {
                contentData = contentData + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDescrEn() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            }
        }
    }

    /**
     * For each fourth-level item of (i, j, k), its fifth-level children are gathered first into
     * contentString2. The item's own line is added with two separators, then " " plus those
     * children and one more separator. An item with no children still adds its line, a space and a
     * separator.
     */
    private String handleDetailsData2(int i, int j, int k) {
        String contentString = "";
        for (int l = 0; l < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().size(); l++) {
            String contentString2 = "";
            if (newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails() != null
                    && newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().size() > 0) {
                for (int m = 0; m < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().size(); m++) {

                    if (AppUtil.isArabicEnglishLanguage()) {
                        contentString2 = contentString2 + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getDescrAr() + " " + System.getProperty("line.separator");
                    } else {
                        contentString2 = contentString2 + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getDescrEn() + " " + System.getProperty("line.separator");
                    }
                }
            }


            // The fourth-level line uses the same " bullet description " format, in Ar or En
            // according to the language flag.
            contentString = contentString + (AppUtil.isArabicEnglishLanguage() ? (" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDescrAr() + " " + System.getProperty("line.separator") + System.getProperty("line.separator")) : (" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDescrEn() + " " + System.getProperty("line.separator") + System.getProperty("line.separator")));

            contentString = contentString + " " + contentString2 + System.getProperty("line.separator");

        }
        return contentString;
    }

    /**
     * Key and value pair that showListActivityListOfParam turns into one intent string extra.
     */
    class Param {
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
}
