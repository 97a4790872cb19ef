/*
 * Plain holder for one slider page: three String fields with accessors and no logic, all null
 * until set, so whoever binds the page must handle a missing header or text.
 */
package com.obvinor.ministry.ministry_project.DataModel;

/**
 * One page of the image slider: a header, a short text and a description.
 */
public class SliderItem {
    String headerText;
    String descText;
    String description;

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getDescText() {
        return descText;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
