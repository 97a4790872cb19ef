/*
 * Shows a service card's nested details in up to three expandable panels before a user continues
 * to registration, and routes the user onward. onCreate reads the card from the "Card" extra,
 * flattens each top-level detail and its sub-levels into text through handleDetailsData and
 * handleDetailsData2, and turns each "##key##text##key##" segment into a blue underlined link.
 * Tapping a link calls showListActivityListOfParam, which opens ListOfDataActivity for result with
 * that key. The per-detail text builders share the contentData, contentDataHeader and search-list
 * fields, so each top-level detail must reset them before building. The Next button forwards the
 * received extras to the registration screen chosen by the UserType extra.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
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
 * Reads the extras UserType, Img, Guid and Card, plus JordanID, HaveID and IntegrationData in some
 * paths, and passes them on to the next screen.
 */
public class RegistrationAppCard extends AppCompatActivity {


    /**
     * Three views per panel: the header text, the main content text and an optional sub-content
     * text.
     */
    TextView headerTitle1, content1, subContent1, headerTitle2, content2, subContent2, headerTitle3, content3, subContent3;
    ExpansionLayout expansionLayout1, expansionLayout2, expansionLayout3;
    View firstLayout;
    ImageView backButton;
    Button startServiceButton;
    /**
     * Card taken from the "Card" extra in onCreate; handleDetailsData and handleDetailsData2 read
     * their detail tree from it, so it must be set before they run.
     */
    NewCardDataModel newCardDataModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reg_card);
        // Plays the Landing animation once over 1300 ms on the root container.
        YoYo.with(Techniques.Landing)
                .duration(1300)
                .repeat(0)
                .playOn(findViewById(R.id.container));

        startServiceButton = findViewById(R.id.startServiceButton);
        startServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UserType "1" leads to FirstStepRegistration and "2" to
                // SignUpOrganizationActivity; any other value starts nothing and keeps this screen
                // open.
                if (getIntent().getStringExtra("UserType").equalsIgnoreCase("1")) {

                    // Without IntegrationData only UserType, Img, Guid and Card are forwarded; the
                    // branch below also passes JordanID, HaveID and IntegrationData.
                    if (!getIntent().hasExtra("IntegrationData")) {
                        Intent intent = new Intent(getApplicationContext(), FirstStepRegistration.class);
                        intent.putExtra("UserType", "1");
                        intent.putExtra("Img", getIntent().getStringExtra("Img"));
                        intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
                        intent.putExtra("Card", getIntent().getSerializableExtra("Card"));
                        startActivity(intent);
                        finish();
                    } else {

                        Intent intent = new Intent(getApplicationContext(), FirstStepRegistration.class);
                        intent.putExtra("UserType", "1");
                        intent.putExtra("Img", getIntent().getStringExtra("Img"));
                        intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
                        intent.putExtra("JordanID", getIntent().getStringExtra("JordanID"));
                        intent.putExtra("HaveID", getIntent().getStringExtra("HaveID"));
                        intent.putExtra("Card", getIntent().getSerializableExtra("Card"));
                        intent.putExtra("IntegrationData", getIntent().getSerializableExtra("IntegrationData"));
                        startActivity(intent);
                        finish();
                    }
                } else if (getIntent().getStringExtra("UserType").equalsIgnoreCase("2")) {
                    Intent intent = new Intent(getApplicationContext(), SignUpOrganizationActivity.class);
                    intent.putExtra("UserType", "2");
                    intent.putExtra("Img", getIntent().getStringExtra("Img"));
                    intent.putExtra("Guid", getIntent().getStringExtra("Guid"));

                    if (getIntent().hasExtra("IntegrationData")) {
                        intent.putExtra("IntegrationData", getIntent().getSerializableExtra("IntegrationData"));
                    }
                    intent.putExtra("Card", getIntent().getSerializableExtra("Card"));
                    startActivity(intent);
                    finish();
                }
            }
        });


        backButton = findViewById(R.id.backImageView);
        // The back arrow is flipped only when AppUtil.isArabicEnglishLanguage() returns false.
        if (!AppUtil.isArabicEnglishLanguage()) {
            backButton.setRotation(180);
        }
        expansionsViewGroupLinearLayout = findViewById(R.id.expandLayout);
        firstLayout = findViewById(R.id.firstLayout);
        // All three included panel layouts reuse the same child ids, so each lookup is scoped to
        // its panel's root view to get that panel's own views.
        headerTitle1 = firstLayout.findViewById(R.id.headetTitle1);
        content1 = firstLayout.findViewById(R.id.content);
        subContent1 = firstLayout.findViewById(R.id.subContent);
        expansionLayout1 = firstLayout.findViewById(R.id.expansionLayout);

        View secoundLayout = findViewById(R.id.secondLayout);
        headerTitle2 = secoundLayout.findViewById(R.id.headetTitle1);
        content2 = secoundLayout.findViewById(R.id.content);
        subContent2 = secoundLayout.findViewById(R.id.subContent);
        expansionLayout2 = secoundLayout.findViewById(R.id.expansionLayout);

        View thirdLayout = findViewById(R.id.thirdLayout);
        headerTitle3 = thirdLayout.findViewById(R.id.headetTitle1);
        content3 = thirdLayout.findViewById(R.id.content);
        subContent3 = thirdLayout.findViewById(R.id.subContent);
        expansionLayout3 = thirdLayout.findViewById(R.id.expansionLayout);


        // LinkMovementMethod is what lets the ClickableSpan links built below react to taps;
        // without it the links would only be drawn.
        content1.setMovementMethod(LinkMovementMethod.getInstance());
        content2.setMovementMethod(LinkMovementMethod.getInstance());
        content3.setMovementMethod(LinkMovementMethod.getInstance());

        headerTitle1.setMovementMethod(LinkMovementMethod.getInstance());
        headerTitle2.setMovementMethod(LinkMovementMethod.getInstance());
        headerTitle3.setMovementMethod(LinkMovementMethod.getInstance());

        // subContent2 gets its movement method later, in the loop that fills the second panel.
        subContent1.setMovementMethod(LinkMovementMethod.getInstance());

        subContent3.setMovementMethod(LinkMovementMethod.getInstance());


        newCardDataModel = (NewCardDataModel) getIntent().getSerializableExtra("Card");
        ArrayList<ExpandableModel> expandableModelsList = new ArrayList<>();
        // With no card, no service card or no details, the model list stays empty and the panels
        // keep the text from the layout.
        if (newCardDataModel != null && newCardDataModel.getServiceCardNew() != null && newCardDataModel.getServiceCardNew().getDetails() != null) {
            for (int i = 0; i < newCardDataModel.getServiceCardNew().getDetails().size(); i++) {
                ExpandableModel expandableModel = new ExpandableModel();
                // Each header is " bullet description", with the Arabic description when
                // AppUtil.isArabicEnglishLanguage() is true and the English one otherwise.
                if (AppUtil.isArabicEnglishLanguage()) {
                    expandableModel.setHeaderText(" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDescrAr());
                } else {
                    expandableModel.setHeaderText(" " + newCardDataModel.getServiceCardNew().getDetails().get(i).getBullet() + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDescrEn());
                }
                expandableModel.setHeaderSubText("");
                // These fields are appended to by handleDetailsData, so they are cleared first or
                // text from the previous detail would carry over.
                contentData = "";
                contentDataHeader = "";
                handleDetailsData(i);
                // All second-level lines come first, then the deeper-level lines gathered in
                // contentDataHeader, separated by a space.
                contentData = contentData + " " + contentDataHeader;
                // Cleared per detail so link keys and texts from an earlier detail cannot be
                // spanned into this one.
                firstSearchData = null;
                secondSearchData = null;
                thirdSearchData = null;
                if (contentData.contains("##")) {
                    // working copy; the field keeps the full text for the span pass below
                    String workingContentData = contentData;
                    firstSearchData = GFG.printSubsInDelimiters(workingContentData, "##");
                    // Every second entry of firstSearchData is taken as a link key; a key is used
                    // only when text is found between its opening and closing tags.
                    for (int j = 0; j < firstSearchData.size(); j = j + 2) {
                        ArrayList<String> tempFrist = GFG.printSubsInDelimiters(workingContentData, "##" + firstSearchData.get(j) + "##");
                        if (tempFrist != null && tempFrist.size() > 0) {
                            if (secondSearchData == null) {
                                secondSearchData = new ArrayList<>();
                            }
                            secondSearchData.add(tempFrist.get(0));
                            // keep the linked text and drop its tagged segment from the working copy
                            String tempData = "##" + firstSearchData.get(j) + "##" + tempFrist.get(0) + "##" + firstSearchData.get(j) + "##";
                            workingContentData = workingContentData.replaceFirst(Pattern.quote(tempData), " ");
                            // A key is added only with its linked text. The span pass below reads
                            // keys from thirdSearchData by the same index as secondSearchData.
                            if (thirdSearchData == null) {
                                thirdSearchData = new ArrayList<>();
                            }
                            thirdSearchData.add(firstSearchData.get(j));
                        }
                    }
                    // Both tags of each key become single spaces while the linked text stays, so
                    // "See ##A##form##A## now" becomes "See  form  now".
                    String newString = contentData;
                    if (firstSearchData != null && firstSearchData.size() > 0) {
                        for (int j = 0; j < firstSearchData.size(); j++) {
                            newString = newString.replace("##" + firstSearchData.get(j) + "##", " ");
                        }
                    }
                    SpannableString newStringSpan = new SpannableString(newString);
                    // Holds the end offset of each span placed so far, so each later search starts
                    // after the previous link.
                    ArrayList<Integer> lenghtOfTextArray = new ArrayList<>();
                    if (secondSearchData != null && secondSearchData.size() > 0) {
                        for (int j = 0; j < secondSearchData.size(); j++) {
                            // A linked text missing from the stripped string gets no span; the
                            // index j still pairs it with its own key in thirdSearchData.
                            if (newStringSpan.toString().contains(secondSearchData.get(j))) {
                                // Copied to a final local so each span's click handler keeps its
                                // own key.
                                final String key = thirdSearchData.get(j);
                                ClickableSpan myClickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        ArrayList<Param> params = new ArrayList<>();
                                        Param param = new Param();// service code
                                        param.setKey("ServiceCode");
                                        param.setValue("IVIR");
                                        params.add(param);

                                        Param paramKey = new Param();
                                        paramKey.setKey("ListKey");
                                        paramKey.setValue(key);
                                        params.add(paramKey);
                                        // Opens the list screen through the getLinkList method
                                        // with the fixed service code and this link's key, using
                                        // request code 1341.
                                        showListActivityListOfParam("getLinkList", params, 1341);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Draws every link blue and underlined instead of in the
                                        // view's default link style.
                                        ds.setColor(getResources().getColor(R.color.blue));
                                        ds.setUnderlineText(true);
                                    }
                                };

                                // The first link is searched from the start of the text; for "See
                                // form  now" the span covers offsets 5 to 9 and 9 is stored as the
                                // next search start.
                                if (lenghtOfTextArray.size() == 0) {
                                    newStringSpan.setSpan(myClickableSpan, newStringSpan.toString().indexOf(secondSearchData.get(j)), newStringSpan.toString().indexOf(secondSearchData.get(j)) + secondSearchData.get(j).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    lenghtOfTextArray.add(newStringSpan.toString().indexOf(secondSearchData.get(j)) + secondSearchData.get(j).length());
                                } else {
                                    // Later links are searched from the end of the previous span,
                                    // so a repeated word gets its next occurrence rather than the
                                    // first one again.
                                    newStringSpan.setSpan(myClickableSpan, newStringSpan.toString().indexOf(secondSearchData.get(j), lenghtOfTextArray.get(lenghtOfTextArray.size() - 1)), newStringSpan.toString().indexOf(secondSearchData.get(j), lenghtOfTextArray.get(lenghtOfTextArray.size() - 1)) + secondSearchData.get(j).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    lenghtOfTextArray.add(newStringSpan.toString().indexOf(secondSearchData.get(j), lenghtOfTextArray.get(lenghtOfTextArray.size() - 1)) + secondSearchData.get(j).length());
                                }
                            }
                        }
                    }
                    expandableModel.setContentText(newStringSpan);
                    expandableModelsList.add(expandableModel);


                } else {

                    // Text without tags is shown as plain, link-free content.
                    expandableModel.setContentText(new SpannableString(contentData));
                    expandableModelsList.add(expandableModel);
                }
            }


        }


        // Only the first three models are shown, one per panel; any further details are not
        // displayed.
        for (int i = 0; i < expandableModelsList.size(); i++) {
            if (i == 0) {
                content1.setText(expandableModelsList.get(i).getContentText());
                headerTitle1.setText(expandableModelsList.get(i).getHeaderText());
                // The sub-content view is hidden when the model holds no header content text or
                // only an empty one.
                if (expandableModelsList.get(i).getHeaderContentText() != null && !expandableModelsList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent1.setText(expandableModelsList.get(i).getHeaderContentText());
                } else {
                    subContent1.setVisibility(View.GONE);
                }
            } else if (i == 1) {
                content2.setText(expandableModelsList.get(i).getContentText());
                headerTitle2.setText(expandableModelsList.get(i).getHeaderText());
                if (expandableModelsList.get(i).getHeaderContentText() != null && !expandableModelsList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent2.setText(expandableModelsList.get(i).getHeaderContentText());
                } else {
                    subContent2.setVisibility(View.GONE);
                }
                subContent2.setMovementMethod(LinkMovementMethod.getInstance());

            } else if (i == 2) {
                content3.setText(expandableModelsList.get(i).getContentText());
                headerTitle3.setText(expandableModelsList.get(i).getHeaderText());
                if (expandableModelsList.get(i).getHeaderContentText() != null && !expandableModelsList.get(i).getHeaderContentText().toString().equalsIgnoreCase("")) {
                    subContent3.setText(expandableModelsList.get(i).getHeaderContentText());
                } else {
                    subContent3.setVisibility(View.GONE);
                }
            }
        }
        startServiceButton.setText(getString(R.string.next));
    }

    @Override
    protected void onResume() {
        // The Handler is created on the main thread, so all three panels are expanded without
        // animation about 10 ms after this call returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expansionLayout1.expand(false);
                expansionLayout2.expand(false);
                expansionLayout3.expand(false);
            }
        }, 10);
        super.onResume();
    }

    /**
     * Walks the view tree depth first and clicks each ExpansionHeader it reaches; it does not look
     * inside a header, and views that are not ViewGroups are skipped.
     */
    void collapseAllExpansionLayouts(View rootView) {
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;

            if (rootView instanceof ExpansionHeader) {
                rootView.performClick();
            } else {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    collapseAllExpansionLayouts(childView);
                }
            }
        }
    }


    /**
     * Sets a back listener that returns users of type "1" to SignUpActivity and type "2" to
     * SignUpOrganizationActivity, forwarding Img, Guid and Card, and rotates the arrow by 180
     * whatever the language.
     */
    private void handleBackButtonClick() {
        backButton.setRotation(180);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("UserType").equalsIgnoreCase("1")) {
                    Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
                    intent.putExtra("UserType", "1");
                    intent.putExtra("Img", getIntent().getStringExtra("Img"));
                    intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
                    intent.putExtra("Card", getIntent().getSerializableExtra("Card"));
                    startActivity(intent);
                    finish();
                } else if (getIntent().getStringExtra("UserType").equalsIgnoreCase("2")) {
                    Intent intent = new Intent(getApplicationContext(), SignUpOrganizationActivity.class);
                    intent.putExtra("UserType", "2");
                    intent.putExtra("Img", getIntent().getStringExtra("Img"));
                    intent.putExtra("Guid", getIntent().getStringExtra("Guid"));
                    intent.putExtra("Card", getIntent().getSerializableExtra("Card"));
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    /**
     * firstSearchData holds what GFG finds between "##" markers; secondSearchData and
     * thirdSearchData hold, at equal indexes, each linked text and its key.
     */
    ArrayList<String> firstSearchData = null, secondSearchData = null, thirdSearchData = null;

    /**
     * Text accumulators filled by handleDetailsData for one top-level detail at a time.
     */
    String contentData = "", contentDataHeader = "";


    public static String getSubString(String str, String endTag, String startTag) {
        int startPos = str.indexOf(startTag);
        int endPos = str.substring(startPos + 2).indexOf(endTag);
        return str.substring(startPos, endPos);
    }


    /**
     * Adds one link span per position model to a copy of contentData and stores the result as the
     * model's header content text; with an empty list no span is added and the model is left
     * unchanged.
     */
    private void handleThirdLevelData(String contentData, ArrayList<PosistionModel> posistionModels, ExpandableModel expandableModel) {
        SpannableString spannableString = new SpannableString(contentData);
        for (int k = 0; k < posistionModels.size(); k++) {
            final String key = posistionModels.get(k).getKeyWord();
            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ArrayList<Param> params = new ArrayList<>();
                    Param param = new Param();// service code
                    param.setKey("ServiceCode");
                    param.setValue("IVIR");
                    params.add(param);

                    Param paramKey = new Param();
                    paramKey.setKey("ListKey");
                    paramKey.setValue(key);
                    params.add(paramKey);
                    showListActivityListOfParam("getLinkList", params, 1341);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.blue));
                    ds.setUnderlineText(true);
                }
            };

            // Each span covers getLenght characters starting at getPosition, so positions must be
            // offsets into the stripped text passed in here.
            spannableString.setSpan(myClickableSpan, posistionModels.get(k).getPosition(), posistionModels.get(k).getPosition() + posistionModels.get(k).getLenght(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Storing the same spannable object on each pass gives the model the same result as
            // storing it once after the loop.
            expandableModel.setHeaderContentText(spannableString);

        }

    }

    /**
     * Finds the tagged segments of contentData, records where each linked text will sit in the
     * tag-free text, and hands both to handleThirdLevelData; text without "##" produces an empty
     * string and no positions.
     */
    private void handleThirdLevelData1(String contentData, ExpandableModel expandableModel) {
        ArrayList<PosistionModel> posistionModels = new ArrayList<>();
        String newString = "";
        if (contentData.contains("##")) {
            firstSearchData = GFG.printSubsInDelimiters(contentData, "##");

            // Must follow the assignment to firstSearchData, which getNewString reads.
            newString = getNewString(contentData);

            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
            for (int j = 0; j < firstSearchData.size(); j = j + 2) {
                String tempString = GFG.printSubsInDelimitersString(contentData, "##" + firstSearchData.get(j) + "##");
                // Earlier segments have already been swapped for spaces of their text's length, so
                // this index equals the text's offset in the tag-free string: in "a ##K##bc##K## d
                // ##M##ef##M##" the second key is found at 7, where "ef" starts in "a bc d ef".
                int start = contentData.indexOf("##" + firstSearchData.get(j) + "##");
                String newString1 = "";
                // Builds a run of spaces as long as the linked text, keeping later offsets lined
                // up with the tag-free string.
                for (int k = 0; k < tempString.length(); k++) {
                    newString1 = newString1 + " ";
                }
                String tempData = "##" + firstSearchData.get(j) + "##" + tempString + "##" + firstSearchData.get(j) + "##";
                // String.replace swaps every identical copy of this tagged segment, not only the
                // first.
                contentData = contentData.replace(tempData, newString1);
                PosistionModel posistionModel = new PosistionModel();
                posistionModel.setPosition(start);
                posistionModel.setLenght(tempString.length());
                posistionModel.setKeyWord(firstSearchData.get(j));
                posistionModels.add(posistionModel);


            }
        }
        // Runs even when no tags were found, with the empty newString and an empty position list.
        handleThirdLevelData(newString, posistionModels, expandableModel);
    }

    /**
     * Replaces each tagged segment with the text between its tags, so "##K##bc##K##" becomes "bc";
     * keys come from firstSearchData, which the caller must set first.
     */
    private String getNewString(String contentData) {
        String newString1 = contentData;
        for (int j = 0; j < firstSearchData.size(); j = j + 2) {
            String tempString = GFG.printSubsInDelimitersString(contentData, "##" + firstSearchData.get(j) + "##");
            String tempData = "##" + firstSearchData.get(j) + "##" + tempString + "##" + firstSearchData.get(j) + "##";
            newString1 = newString1.replace(tempData, tempString);
        }


        return newString1;
    }


    /**
     * Returns the start of each non-overlapping match of word in str, ignoring case; for "aaaa"
     * and "aa" the result is [0, 2].
     */
    public List<Integer> findWordUpgrade(String str, String word) {
        List<Integer> indexes = new ArrayList<>();
        String s = str;
        String word1 = word;
        //Make the search not case sensitive
        s = s.toLowerCase();
        word1 = word1.toLowerCase();

        int lastIndex = 0; //will return next occurence
        int increment = 0; //incremental number after found occurence

        while (lastIndex != -1) //as -1 = no more occurence
        {
            // The first search starts at 0 because increment is still 0; later ones start one word
            // length past the last match.
            lastIndex = s.indexOf(word1, lastIndex + increment); //handles next occurence

            if (lastIndex != -1) //if occurence was found
            {
                indexes.add(lastIndex); //puts occurence found into a collection
            }

            // Setting the step to the word length after each search is what keeps matches from
            // overlapping.
            increment = word.length(); //now specify how long is the incrementation
        }
        return indexes;
    }


    /**
     * A key and value pair that showListActivityListOfParam turns into one string extra.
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
     * Starts ListOfDataActivity for result with the method name under "web_method_name" and each
     * param as a string extra; a later param with the same key replaces the earlier one's value.
     */
    public void showListActivityListOfParam(String ServiceCode, ArrayList<Param> params, int requestCode) {
        Intent intent = new Intent(RegistrationAppCard.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", ServiceCode);
        for (int i = 0; i < params.size(); i++) {
            intent.putExtra(params.get(i).getKey(), params.get(i).getValue());
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Looked up in onCreate from R.id.expandLayout.
     */
    ExpansionsViewGroupLinearLayout expansionsViewGroupLinearLayout;


    /**
     * Leaves for NewAccount and closes this screen, whatever the UserType.
     */
    public void onBackClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), NewAccount.class);
        startActivity(intent);
        finish();
    }

    /**
     * Appends each second-level detail of top-level detail i to contentData, followed by two line
     * separators, and appends its third-level entries, with any deeper text, to contentDataHeader.
     * The details list at i must be non-null, as it is read without a check.
     */
    private void handleDetailsData(int i) {
        for (int j = 0; j < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().size(); j++) {
            if (newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails() != null &&
                    newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().size() > 0) {


                // Each third-level entry adds " bullet description " and a line separator, using
                // the Arabic or English description by the same language check as the header.
                for (int k = 0; k < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().size(); k++) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        contentDataHeader = contentDataHeader + " " +
                                newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getBullet() + " " +
                                newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDescrAr() + " " + System.getProperty("line.separator");
                    } else {
                        contentDataHeader = contentDataHeader + " " +
                                newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getBullet() + " " +
                                newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDescrEn() + " " + System.getProperty("line.separator");
                    }
                    if (newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails() != null &&
                            newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().size() > 0) {

                        // Fourth-level text goes right after its third-level parent line, after an
                        // extra line separator.
                        String contentDataTemp = handleDetailsData2(i, j, k);
                        contentDataHeader = contentDataHeader + System.getProperty("line.separator") + contentDataTemp;
                    }
                }


            }
            // The second-level line is appended after its children have been added to
            // contentDataHeader; the two fields are only joined later in onCreate.
            if (AppUtil.isArabicEnglishLanguage()) {
                contentData = contentData + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getBullet() + " " +
                        newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDescrAr() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            } else {
                contentData = contentData + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getBullet() + " " +
                        newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDescrEn() + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
            }

        }
    }


    /**
     * Builds the text for the fourth-level entries under detail i, j, k; each entry's line is
     * followed by a blank line and then its fifth-level lines, so children appear directly under
     * their parent.
     */
    private String handleDetailsData2(int i, int j, int k) {
        String contentDataTemp = "";
        for (int c = 0; c < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().size(); c++) {
            String contentData2 = "";
            // contentData2 is rebuilt for each fourth-level entry and stays empty when the entry
            // has no fifth-level details.
            if (newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDetails() != null &&
                    newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDetails().size() > 0) {
                for (int z = 0; z < newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDetails().size(); z++) {

                    if (AppUtil.isArabicEnglishLanguage()) {
                        contentData2 = contentData2 + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDetails().get(z).getBullet() + " " +
                                newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDetails().get(z).getDescrAr() + " " + System.getProperty("line.separator");
                    } else {
                        contentData2 = contentData2 + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDetails().get(z).getBullet() + " " +
                                newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDetails().get(z).getDescrEn() + " " + System.getProperty("line.separator");
                    }


                }
            }

            // The parent line, two separators, a space, its child lines and a final separator are
            // appended in that order.
            if (AppUtil.isArabicEnglishLanguage()) {
                contentDataTemp = contentDataTemp + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getBullet() + " " +
                        newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDescrAr() + " " + System.getProperty("line.separator") + System.getProperty("line.separator") + " " + contentData2 + System.getProperty("line.separator");
            } else {
                contentDataTemp = contentDataTemp + " " + newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getBullet() + " " +
                        newCardDataModel.getServiceCardNew().getDetails().get(i).getDetails().get(j).getDetails().get(k).getDetails().get(c).getDescrEn() + " " + System.getProperty("line.separator") + System.getProperty("line.separator") + " " + contentData2 + System.getProperty("line.separator");
            }

        }
        return contentDataTemp;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), NewAccount.class);
        startActivity(intent);
        finish();
    }
}
