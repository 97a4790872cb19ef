/*
 * Shows a card's service details, passed in the launching Intent as a serialized NewCardDataModel
 * under "Card", in up to three sections, each with a title, a body and an optional sub text.
 * onCreate walks the top-level detail entries, and for each one handleDetailsData and
 * handleDetailsData2 flatten the nested details into the contentData and contentDataHeader fields,
 * which onCreate then joins. Text wrapped in "##key##label##key##" blocks is shown as its label
 * and made clickable. A click opens ListOfDataActivity through showListActivityListOfParam with
 * the block's key. Each text-building step calls AppUtil.isArabicEnglishLanguage() to choose
 * between getDescrAr and getDescrEn.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.GFG;
import com.obvinor.ministry.ministry_project.DataModel.ExpandableModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.PosistionModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Activity whose views and parse fields are filled once in onCreate. contentData,
 * contentDataHeader and the three search lists are instance state that is reset for each detail
 * entry, so after onCreate they hold only the last entry's values.
 */
public class ShowVisaDetails extends AppCompatActivity {
    /**
     * One content, header and sub-content view per section; models 0, 1 and 2 go to the first,
     * second and third set.
     */
    TextView content1, content2, content3;
    TextView headerTitle1, headerTitle2, headerTitle3;
    TextView subContent1, subContent2, subContent3;
    ImageView backButton;
    Button startServiceButton;
    /**
     * Read from the "Card" extra in onCreate; handleDetailsData and handleDetailsData2 read it and
     * run only inside the null-guarded block there.
     */
    NewCardDataModel newCardDataModel;

    /**
     * Key and value pair; showListActivityListOfParam puts each one as a String extra of the
     * Intent it starts. As an inner class it is tied to this activity instance.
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

    /**
     * Builds everything in one pass: finds the views, parses the card into models, then copies up
     * to three models into the sections.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_visa_details);
        // Plays the Landing animation on the container for 1300 ms; repeat(0) means it runs once
        // with no extra runs.
        YoYo.with(Techniques.Landing)
                .duration(1300)
                .repeat(0)
                .playOn(findViewById(R.id.container));
        startServiceButton = (Button) findViewById(R.id.startServiceButton);
        // Finishes the activity; the button's label is set to R.string.finish at the end of
        // onCreate.
        startServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backButton = (ImageView) findViewById(R.id.backImageView);
        // The back arrow is flipped only when AppUtil.isArabicEnglishLanguage() returns false; the
        // same call picks getDescrAr over getDescrEn below.
        if (!AppUtil.isArabicEnglishLanguage()) {
            backButton.setRotation(180);
        }
        // All three section layouts use the same child ids, so each lookup is scoped to its
        // container view; a lookup on the activity could not tell the three apart.
        View view = findViewById(R.id.firstLayout);
        headerTitle1 = (TextView) view.findViewById(R.id.headetTitle1);
        content1 = (TextView) view.findViewById(R.id.content);
        subContent1 = (TextView) view.findViewById(R.id.subContent);


        view = findViewById(R.id.secondLayout);
        headerTitle2 = (TextView) view.findViewById(R.id.headetTitle1);
        content2 = (TextView) view.findViewById(R.id.content);
        subContent2 = (TextView) view.findViewById(R.id.subContent);


        view = findViewById(R.id.thirdLayout);
        headerTitle3 = (TextView) view.findViewById(R.id.headetTitle1);
        content3 = (TextView) view.findViewById(R.id.content);
        subContent3 = (TextView) view.findViewById(R.id.subContent);


        // LinkMovementMethod lets taps reach ClickableSpans in these views; subContent2 gets it
        // later, inside the fill loop.
        content1.setMovementMethod(LinkMovementMethod.getInstance());
        content2.setMovementMethod(LinkMovementMethod.getInstance());
        content3.setMovementMethod(LinkMovementMethod.getInstance());
        subContent1.setMovementMethod(LinkMovementMethod.getInstance());
        subContent3.setMovementMethod(LinkMovementMethod.getInstance());
        // A missing extra, service card or detail list leaves the model list empty, so no section
        // text is set.
        newCardDataModel = (NewCardDataModel) getIntent().getSerializableExtra("Card");
        ArrayList<ExpandableModel> expandableModelArrayList = new ArrayList<>();
        if (newCardDataModel != null && newCardDataModel.getServiceCardNew() != null && newCardDataModel.getServiceCardNew().getDetails() != null) {
            // Each top-level detail becomes one ExpandableModel whose header text is a leading
            // space, the bullet, a space and the description.
            for (int i = 0; i < newCardDataModel.getServiceCardNew().getDetails().size(); i++) {
                ExpandableModel expandableModel = new ExpandableModel();
                if (AppUtil.isArabicEnglishLanguage()) {
                    expandableModel.setHeaderText(" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getBullet() + " " + (newCardDataModel.getServiceCardNew().getDetails().get(i).getDescrAr()));
                } else {
                    expandableModel.setHeaderText(" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getBullet() + " " + (newCardDataModel.getServiceCardNew().getDetails().get(i).getDescrEn()));
                }
                expandableModel.setHeaderSubText("");
                // Reset here because handleDetailsData only appends to these fields; without the
                // reset each entry would carry the previous entries' text.
                contentData = "";
                contentDataHeader = "";
                handleDetailsData(i);
                // Second-level lines come first and all deeper lines follow after a space, so
                // deeper lines are grouped at the end rather than placed under their parent line.
                contentData = contentData + " " + contentDataHeader;
                // Cleared per entry so an entry without markers does not keep lists from the
                // previous one.
                firstSearchData = null;
                secondSearchData = null;
                thirdSearchData = null;
                // Text with "##" markers is parsed into key and label pairs; plain text is wrapped
                // unchanged in the else branch.
                if (contentData.contains("##")) {
                    // working copy for the lookups; the displayed text is built from contentData itself
                    String searchContent = contentData;
                    // Entries at even positions of the returned list are taken as keys; for each
                    // key, GFG.printSubsInDelimiters is asked for the pieces delimited by
                    // "##key##", and the first one is taken as the label.
                    firstSearchData = GFG.printSubsInDelimiters(searchContent, "##");
                    for (int index = 0; index < firstSearchData.size(); index += 2) {
                        ArrayList<String> thirdSearchDataTemp = GFG.printSubsInDelimiters(searchContent, "##" + firstSearchData.get(index) + "##");
                        // A key with no result is skipped, so it gets no label and no span.
                        if (thirdSearchDataTemp != null && thirdSearchDataTemp.size() > 0) {
                            if (secondSearchData == null)
                                secondSearchData = new ArrayList<>();
                            secondSearchData.add(thirdSearchDataTemp.get(0));
                            // Removes the matched block from the working copy so the next lookup
                            // of the same key finds its next occurrence. The block is quoted, so
                            // keys and labels are matched as plain text, not as patterns.
                            searchContent = searchContent.replaceFirst(Pattern.quote("##" + firstSearchData.get(index) + "##" + thirdSearchDataTemp.get(0) + "##" + firstSearchData.get(index) + "##"), " ");
                            if (thirdSearchData == null)
                                thirdSearchData = new ArrayList<>();
                            // The key is added only with its label, so index j reads the
                            // matching pair from both lists in the span loop.
                            thirdSearchData.add(firstSearchData.get(index));
                        }
                    }
                    // Every "##entry##" marker, for keys and labels alike, becomes one space while
                    // the labels stay. Example: "A ##K##Visa##K## B" with key K and label Visa
                    // becomes "A  Visa  B", where Visa starts at index 3.
                    String data = contentData;
                    if (firstSearchData != null && firstSearchData.size() > 0) {
                        for (int index = 0; index < firstSearchData.size(); index++) {
                            data = data.replace("##" + firstSearchData.get(index) + "##", " ");
                        }
                    }
                    SpannableString spannable = new SpannableString(data);

                    // Holds the end index of each span set so far. A later label is searched from
                    // the last end, so a label that appears twice is linked at its next occurrence
                    // rather than at the first one again.
                    ArrayList<Integer> positionTaken = new ArrayList<>();
                    if (secondSearchData != null && secondSearchData.size() > 0) {
                        for (int j = 0; j < secondSearchData.size(); j++) {
                            // Labels absent from the displayed text get no span; this test covers
                            // the whole text, not only the part after the last span.
                            if (spannable.toString().contains(secondSearchData.get(j))) {
                                // Key j pairs with label j because both lists grow together in the
                                // lookup loop; the captured key becomes the ListKey extra of the
                                // click.
                                String clickString = thirdSearchData.get(j);
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // A click opens the list screen with ServiceCode IVIR,
                                        // ListKey set to the key, web method getLinkList and
                                        // request code 1341.
                                        ArrayList<Param> paramArrayList = new ArrayList<>();
                                        Param param = new Param();
                                        param.setKey("ServiceCode");
                                        param.setValue("IVIR");
                                        paramArrayList.add(param);
                                        param = new Param();
                                        param.setKey("ListKey");
                                        param.setValue(clickString);
                                        paramArrayList.add(param);
                                        showListActivityListOfParam("getLinkList", paramArrayList, 1341);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(getResources().getColor(R.color.blue));
                                        ds.setUnderlineText(true);
                                    }
                                };
                                if (positionTaken.size() == 0) {
                                    // The first span searches from the start. For "A  Visa  B" the
                                    // span covers 3 to 7, and 7 is recorded.
                                    spannable.setSpan(clickableSpan, spannable.toString().indexOf(secondSearchData.get(j)), spannable.toString().indexOf(secondSearchData.get(j)) + secondSearchData.get(j).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    positionTaken.add(spannable.toString().indexOf(secondSearchData.get(j)) + secondSearchData.get(j).length());
                                } else {
                                    // Later spans search from the previous span's end, so for
                                    // labels in order each span lands after the one before it.
                                    spannable.setSpan(clickableSpan, spannable.toString().indexOf(secondSearchData.get(j), positionTaken.get(positionTaken.size() - 1)), spannable.toString().indexOf(secondSearchData.get(j), positionTaken.get(positionTaken.size() - 1)) + secondSearchData.get(j).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    positionTaken.add(spannable.toString().indexOf(secondSearchData.get(j), positionTaken.get(positionTaken.size() - 1)) + secondSearchData.get(j).length());
                                }
                            }
                        }
                    }
                    // The spanned text becomes the section body; a label missing from the lookups
                    // stays as plain text.
                    expandableModel.setContentText(spannable);
                } else {
                    expandableModel.setContentText(new SpannableString(contentData));
                }
                expandableModelArrayList.add(expandableModel);
            }
        }
        // Only the first three models are shown, one per section. Further models are built but not
        // displayed, and sections without a model keep their layout's text.
        for (int i = 0; i < expandableModelArrayList.size(); i++) {
            if (i == 0) {
                content1.setText(expandableModelArrayList.get(i).getContentText());
                headerTitle1.setText(expandableModelArrayList.get(i).getHeaderText());
                // The sub text is shown only when the header content text is set and non-empty;
                // otherwise GONE removes the view so it takes no space.
                if (expandableModelArrayList.get(i).getHeaderContentText() != null && !expandableModelArrayList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent1.setText(expandableModelArrayList.get(i).getHeaderContentText());
                } else {
                    subContent1.setVisibility(View.GONE);
                }
            } else if (i == 1) {
                content2.setText(expandableModelArrayList.get(i).getContentText());
                headerTitle2.setText(expandableModelArrayList.get(i).getHeaderText());
                if (expandableModelArrayList.get(i).getHeaderContentText() != null && !expandableModelArrayList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent2.setText(expandableModelArrayList.get(i).getHeaderContentText());
                } else {
                    subContent2.setVisibility(View.GONE);
                }
                // subContent2 gets its movement method here, so only when a second model exists.
                subContent2.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (i == 2) {
                content3.setText(expandableModelArrayList.get(i).getContentText());
                headerTitle3.setText(expandableModelArrayList.get(i).getHeaderText());
                if (expandableModelArrayList.get(i).getHeaderContentText() != null && !expandableModelArrayList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent3.setText(expandableModelArrayList.get(i).getHeaderContentText());
                } else {
                    subContent3.setVisibility(View.GONE);
                }
            }
        }
        startServiceButton.setText(R.string.finish);
    }

    /**
     * Flips the back arrow and makes a click finish the activity; the rotation here does not
     * depend on the language check used in onCreate.
     */
    private void handleBackButtonClick() {
        backButton.setRotation(180);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Working buffers shared by onCreate and handleDetailsData: contentData collects second-level
     * lines and contentDataHeader collects the deeper lines of the current entry.
     */
    String contentData = "";
    String contentDataHeader = "";
    /**
     * Parse results for the current entry: firstSearchData holds the delimited pieces,
     * thirdSearchData the keys and secondSearchData their labels at matching indices. getNewString
     * reads firstSearchData, so that list must be filled first.
     */
    ArrayList<String> firstSearchData = null;
    ArrayList<String> secondSearchData = null;
    ArrayList<String> thirdSearchData = null;

    /**
     * gets the sub string between two words
     */
    public static String getSubString(String str, String startDelimiter, String endDelimiter) {
        // indexStart is the first position of endDelimiter. indexEnd is the position of
        // startDelimiter counted within the text that starts two characters after indexStart, not
        // within str. The result runs from indexStart up to indexEnd in str.
        int indexStart = str.indexOf(endDelimiter);
        int indexEnd = str.substring(indexStart + 2).indexOf(startDelimiter);

        String substr = str.substring(indexStart, indexEnd);
        return substr;
    }

    /**
     * Adds one clickable span per PosistionModel, starting at its position and covering its
     * length, and uses the model's keyword as the ListKey of the click. The header content text is
     * set again after each span on the same SpannableString, so at the end it carries all spans.
     * With an empty list it is never set, and a position outside the string makes setSpan throw.
     */
    private void handleThirdLevelData(String descriptString, ArrayList<PosistionModel> posistionModels, ExpandableModel expandableModel) {
        SpannableString spannableString = new SpannableString(descriptString);
        String clickedWord = "";
        for (int i = 0; i < posistionModels.size(); i++) {
            clickedWord = posistionModels.get(i).getKeyWord();
            String clickString = clickedWord;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ArrayList<Param> paramArrayList = new ArrayList<>();
                    Param param = new Param();
                    param.setKey("ServiceCode");
                    param.setValue("IVIR");
                    paramArrayList.add(param);
                    param = new Param();
                    param.setKey("ListKey");
                    param.setValue(clickString);
                    paramArrayList.add(param);
                    showListActivityListOfParam("getLinkList", paramArrayList, 1341);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.blue));
                    ds.setUnderlineText(true);
                }
            };
            spannableString.setSpan(clickableSpan, posistionModels.get(i).getPosition(), posistionModels.get(i).getPosition() + posistionModels.get(i).getLenght(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            expandableModel.setHeaderContentText(spannableString);
        }
    }

    /**
     * Turns "##key##label##key##" blocks into label text with their positions, then passes both to
     * handleThirdLevelData. Without "##" the position list stays empty, so no header content text
     * is set.
     */
    private void handleThirdLevelData1(String descriptString, ExpandableModel expandableModel) {
        ArrayList<PosistionModel> posistionModelArrayList = new ArrayList<>();
        PosistionModel posistionModel;
        if (descriptString.contains("##")) {
            firstSearchData = GFG.printSubsInDelimiters(descriptString, "##");
            // newString is the text with each block replaced by its label and is what ends up
            // displayed; descriptString is rewritten in the loop only to measure positions.
            String newString = getNewString(descriptString);
            SpannableStringBuilder spanTxt = new SpannableStringBuilder();
            String data = "";
            for (int index = 0; index < firstSearchData.size(); index += 2) {
                data = "";
                String tempString = GFG.printSubsInDelimitersString(descriptString, "##" + firstSearchData.get(index) + "##");
                // Found before the replace below, in a text where earlier blocks have already
                // shrunk to label width, so the index matches the label's start in newString.
                // Example: "A ##K##Visa##K## B" gives index 2 and length 4, and newString "A Visa
                // B" has Visa at 2.
                int firstLastIndex = descriptString.indexOf("##" + firstSearchData.get(index) + "##");
                // As many spaces as the label has characters, so the block collapses to the
                // label's width.
                for (int j = 0; j < tempString.length(); j++) {
                    data = data + " ";
                }
                descriptString = descriptString.replace(("##" + firstSearchData.get(index) + "##" + tempString + "##" + firstSearchData.get(index) + "##"), data);
                posistionModel = new PosistionModel();
                posistionModel.setPosition(firstLastIndex);
                posistionModel.setLenght(tempString.length());
                posistionModel.setKeyWord(firstSearchData.get(index));
                posistionModelArrayList.add(posistionModel);
            }
            descriptString = newString;
        }
        handleThirdLevelData(descriptString, posistionModelArrayList, expandableModel);
    }

    /**
     * Replaces each block with its label, looking the labels up in the unchanged input;
     * firstSearchData must already hold the pieces for this same input.
     */
    private String getNewString(String descriptString) {
        String newString = descriptString;
        for (int index = 0; index < firstSearchData.size(); index += 2) {
            String tempString = GFG.printSubsInDelimitersString(descriptString, "##" + firstSearchData.get(index) + "##");
            newString = newString.replace(("##" + firstSearchData.get(index) + "##" + tempString + "##" + firstSearchData.get(index) + "##"), tempString);
        }
        return newString;
    }

    /**
     * Find all indices of key in str
     */
    public List<Integer> findWordUpgrade(String str, String key) {
        List<Integer> index = new ArrayList<>();

        int keyLen = key.length();
        str = str.toLowerCase();
        key = key.toLowerCase();

        int ind = 0;
        // Case-insensitive, non-overlapping search: the first search starts at 0, and after that
        // each search starts keyLen characters past the last match. Example: "abab" with key "ab"
        // gives [0, 2], while "aaa" with key "aa" gives only [0].
        int offset = 0;
        while (ind != -1) {
            ind = str.indexOf(key, ind + offset);
            if (ind != -1) {
                index.add(ind);
            }
            offset = keyLen;
        }
        return index;
    }

    /**
     * Starts ListOfDataActivity for a result, with the web method name under "web_method_name" and
     * each Param as a String extra. A repeated key keeps only its last value, because a later
     * putExtra overwrites an earlier one.
     */
    public void showListActivityListOfParam(String webMethodName, ArrayList<Param> paramArrayList, int requestCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethodName);
        for (int index = 0; index < paramArrayList.size(); index++) {
            intent.putExtra(paramArrayList.get(index).getKey(), paramArrayList.get(index).getValue());
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Public with a single View parameter, the form Android requires for a click handler named in
     * a layout's onClick attribute.
     */
    public void onBackClicked(View view) {
        finish();
    }

    /**
     * Walks the second-level details of top-level entry index; each one adds " bullet descr " and
     * two line separators to contentData. Third-level children go to contentDataHeader one line
     * each, and a child with its own children is followed by a separator and the text from
     * handleDetailsData2. The detail list of entry index is read without a null check.
     */
    private void handleDetailsData(int index) {
        for (int j = 0; j < newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().size(); j++) {
            // Entries without children add nothing to contentDataHeader but still add their own
            // line below.
            if (newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails() != null && newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().size() > 0) {
                for (int k = 0; k < newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().size(); k++) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        contentDataHeader = contentDataHeader + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDescrAr() + " " + System.getProperty("line.separator");
                    } else {
                        contentDataHeader = contentDataHeader + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDescrEn() + " " + System.getProperty("line.separator");
                    }
                    if (newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails() != null && newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().size() > 0) {
                        String contentDataTemp = handleDetailsData2(index, j, k);
                        contentDataHeader = contentDataHeader + System.getProperty("line.separator") + contentDataTemp;
                    }
                }
            }
            if (AppUtil.isArabicEnglishLanguage()) {
                contentData = contentData + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDescrAr() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            } else {
                contentData = contentData + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDescrEn() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            }
        }
    }

    /**
     * Returns the text for the children of third-level entry k: each child's line with two
     * separators, then its own children's lines after a space, then one more separator. Unlike in
     * handleDetailsData, a parent's line here comes before its children's lines.
     */
    private String handleDetailsData2(int index, int j, int k) {
        String contentData1 = "";
        for (int l = 0; l < newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().size(); l++) {
            String contentDataTemp = "";
            if (newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails() != null && newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().size() > 0) {
                for (int m = 0; m < newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().size(); m++) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        contentDataTemp = contentDataTemp + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getDescrAr() + " " + System.getProperty("line.separator");
                    } else {
                        contentDataTemp = contentDataTemp + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDetails().get(m).getDescrEn() + " " + System.getProperty("line.separator");
                    }
                }
            }
            if (AppUtil.isArabicEnglishLanguage()) {
                contentData1 = contentData1 + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDescrAr() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            } else {
                contentData1 = contentData1 + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(index).getDetails().get(j).getDetails().get(k).getDetails().get(l).getDescrEn() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            }
            contentData1 = contentData1 + " " + contentDataTemp + System.getProperty("line.separator");
        }
        return contentData1;
    }
}
