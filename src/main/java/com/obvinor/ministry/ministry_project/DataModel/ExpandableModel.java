/*
 * Holds the text for one expandable entry: a header line, an optional sub-header, and
 * SpannableString content for the body and the header. Both constructors leave the header strings
 * non-null and the spannables null unless body content is passed in.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import android.text.SpannableString;

public class ExpandableModel {

    private String headerText;
    private String headerSubText;
    private SpannableString contentText;
    private SpannableString headerContentText;

    public ExpandableModel() {
        headerText = "";
        headerSubText = "";
        contentText = null;
        headerContentText = null;
    }

    /**
     * Sets only the header and the body. The sub-header starts empty and the header content starts
     * null, so callers must set them afterward if needed.
     */
    public ExpandableModel(String headerText, SpannableString contentText) {
        this.headerText = headerText;
        this.headerSubText = "";
        this.contentText = contentText;
        this.headerContentText = null;

    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getHeaderSubText() {
        return headerSubText;
    }

    public void setHeaderSubText(String headerSubText) {
        this.headerSubText = headerSubText;
    }

    public SpannableString getContentText() {
        return contentText;
    }

    public void setContentText(SpannableString contentText) {
        this.contentText = contentText;
    }

    public SpannableString getHeaderContentText() {
        return headerContentText;
    }

    public void setHeaderContentText(SpannableString headerContentText) {
        this.headerContentText = headerContentText;
    }

    /**
     * Prints the body spannable as its plain text without styling, and leaves out
     * headerContentText.
     */
    @Override
    public String toString() {
        return "ExpandableModel{" +
                "headerText='" + headerText + '\'' +
                ", headerSubText='" + headerSubText + '\'' +
                ", contentText='" + contentText + '\'' +
                '}';
    }
}
