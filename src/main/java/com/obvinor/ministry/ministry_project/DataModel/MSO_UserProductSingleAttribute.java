/*
 * Pairs one value with its label in both English and Arabic, as four mutable strings.
 */
package com.obvinor.ministry.ministry_project.DataModel;

public class MSO_UserProductSingleAttribute {
    String valEn;
    String valAr;
    String englishLabel;
    String arabicLabel;
    /**
     * The public no-arg constructor sets every field to an empty string, so the getters return
     * empty text rather than null until a setter runs.
     */
    public MSO_UserProductSingleAttribute(){

        valEn="";
        valAr="";
        englishLabel="";
        arabicLabel="";
    }

    /**
     * Package-private, and the parameter order is valEn, englishLabel, arabicLabel, valAr, which
     * differs from the field order, so callers must pass the Arabic value last; nulls are stored
     * as given.
     */
    MSO_UserProductSingleAttribute(String valEn,String englishLabel,String arabicLabel,String valAr){
        this.valEn=valEn;
        this.valAr=valAr;
        this.englishLabel=englishLabel;
        this.arabicLabel=arabicLabel;

    }

    public String getEnglishLabel() {
        return englishLabel;
    }

    public void setEnglishLabel(String englishLabel) {
        this.englishLabel = englishLabel;
    }

    public String getArabicLabel() {
        return arabicLabel;
    }

    public void setArabicLabel(String arabicLabel) {
        this.arabicLabel = arabicLabel;
    }

    public String getValEn() {
        return valEn;
    }

    public void setValEn(String valEn) {
        this.valEn = valEn;
    }

    public String getValAr() {
        return valAr;
    }

    public void setValAr(String valAr) {
        this.valAr = valAr;
    }
}
