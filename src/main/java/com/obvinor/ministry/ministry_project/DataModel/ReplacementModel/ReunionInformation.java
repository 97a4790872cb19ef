/*
 * Carries a flat record of personal, identity-card and residence details between JSON and Java,
 * with Jackson reading and writing each value through the @JsonProperty getter and setter pairs
 * below. Every field is a String, so dates, codes and numbers pass through exactly as the JSON
 * gave them, with no parsing, trimming or validation. Several facts come in three parallel forms,
 * a code plus Arabic and English text, each read from its own key, and nothing here keeps the
 * three in step. Implementing Serializable lets a filled instance also travel through Java
 * serialization, which works because every field is a String.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, which Jackson uses before calling the setters;
 * declaring a constructor with arguments would remove it unless a no-argument one is declared too.
 */
public class ReunionInformation implements Serializable{
    private String placeOfBirthEn;
    private String issueDate;
    /**
     * Bound to the JSON key "DataOfBirth" as spelled; renaming the field or accessors leaves the
     * key unchanged, since only the annotation string decides it.
     */
    private String dataOfBirth;
    private String idNumber;
    private String residenceCountryCode;
    private String placeOfBirthCode;
    private String reunionMethodAr;
    private String reunionMethodCode;
    /**
     * The only field with a starting value: when the JSON has no "reunionDate" key the setter is
     * never called and getReunionDate returns "" instead of null, while every other getter returns
     * null for an absent key.
     */
    private String reunionDate = "";
    private String palestinianIssueDate;
    private String placeOfBirthAr;
    private String residenceCountryAr;
    private String relationCode;
    private String fullName;
    private String cardType;
    private String documentIssueCountryAr;
    private String palestinianDocumentIssueCountryAr;
    private String cardTypeEn;
    private String cardTypeAr;
    private String cardNumber;
    private String palestinianIDNumber;
    private String residenceCountryEn;
    private String relationAr;
    private String documentIssueCountryEn;
    private String relationEn;
    private String palestinianDocumentIssueCountryEn;
    private String palestinianExpiryDate;
    /**
     * Read from the key "ForienId" through the accessors below; that exact text is what incoming
     * JSON must use.
     */
    private String forienID;
    private String motherName;
    private String expiryDate;
    private String palestinianDocumentIssueCountry;
    private String reunionMethodEn;
    private String cardDate;
    private String documentIssueCountry;

    @JsonProperty("PlaceOfBirthEn")
    public String getPlaceOfBirthEn() { return placeOfBirthEn; }
    @JsonProperty("PlaceOfBirthEn")
    public void setPlaceOfBirthEn(String value) { this.placeOfBirthEn = value; }

    @JsonProperty("IssueDate")
    public String getIssueDate() { return issueDate; }
    @JsonProperty("IssueDate")
    public void setIssueDate(String value) { this.issueDate = value; }

    @JsonProperty("DataOfBirth")
    public String getDataOfBirth() { return dataOfBirth; }
    @JsonProperty("DataOfBirth")
    public void setDataOfBirth(String value) { this.dataOfBirth = value; }

    /**
     * The accessors spell IDNumber while the key is "IdNumber"; the annotation alone fixes the
     * key, so method names may change but the string may not.
     */
    @JsonProperty("IdNumber")
    public String getIDNumber() { return idNumber; }
    @JsonProperty("IdNumber")
    public void setIDNumber(String value) { this.idNumber = value; }

    @JsonProperty("ResidenceCountryCode")
    public String getResidenceCountryCode() { return residenceCountryCode; }
    @JsonProperty("ResidenceCountryCode")
    public void setResidenceCountryCode(String value) { this.residenceCountryCode = value; }

    @JsonProperty("PlaceOfBirthCode")
    public String getPlaceOfBirthCode() { return placeOfBirthCode; }
    @JsonProperty("PlaceOfBirthCode")
    public void setPlaceOfBirthCode(String value) { this.placeOfBirthCode = value; }

    /**
     * Unlike the other keys, reunionMethodAr, reunionMethodCode, reunionDate and reunionMethodEn
     * start lower-case; Jackson matches names case-sensitively by default, so a key
     * "ReunionMethodAr" would not reach this setter.
     */
    @JsonProperty("reunionMethodAr")
    public String getReunionMethodAr() { return reunionMethodAr; }
    @JsonProperty("reunionMethodAr")
    public void setReunionMethodAr(String value) { this.reunionMethodAr = value; }

    @JsonProperty("reunionMethodCode")
    public String getReunionMethodCode() { return reunionMethodCode; }
    @JsonProperty("reunionMethodCode")
    public void setReunionMethodCode(String value) { this.reunionMethodCode = value; }

    /**
     * An explicit JSON null for this key still reaches the setter and replaces the "" default, so
     * callers cannot count on a non-null value.
     */
    @JsonProperty("reunionDate")
    public String getReunionDate() { return reunionDate; }
    @JsonProperty("reunionDate")
    public void setReunionDate(String value) { this.reunionDate = value; }

    /**
     * The Palestinian properties form a second document set beside IssueDate, ExpiryDate, IdNumber
     * and DocumentIssueCountry; each is read from its own key and neither set falls back to the
     * other when empty.
     */
    @JsonProperty("PalestinianIssueDate")
    public String getPalestinianIssueDate() { return palestinianIssueDate; }
    @JsonProperty("PalestinianIssueDate")
    public void setPalestinianIssueDate(String value) { this.palestinianIssueDate = value; }

    @JsonProperty("PlaceOfBirthAr")
    public String getPlaceOfBirthAr() { return placeOfBirthAr; }
    @JsonProperty("PlaceOfBirthAr")
    public void setPlaceOfBirthAr(String value) { this.placeOfBirthAr = value; }

    @JsonProperty("ResidenceCountryAr")
    public String getResidenceCountryAr() { return residenceCountryAr; }
    @JsonProperty("ResidenceCountryAr")
    public void setResidenceCountryAr(String value) { this.residenceCountryAr = value; }

    /**
     * RelationCode, RelationAr and RelationEn are separate keys; setting the code fills neither
     * text field, so a record can hold a code with null labels.
     */
    @JsonProperty("RelationCode")
    public String getRelationCode() { return relationCode; }
    @JsonProperty("RelationCode")
    public void setRelationCode(String value) { this.relationCode = value; }

    @JsonProperty("FullName")
    public String getFullName() { return fullName; }
    @JsonProperty("FullName")
    public void setFullName(String value) { this.fullName = value; }

    @JsonProperty("CardType")
    public String getCardType() { return cardType; }
    @JsonProperty("CardType")
    public void setCardType(String value) { this.cardType = value; }

    @JsonProperty("DocumentIssueCountryAr")
    public String getDocumentIssueCountryAr() { return documentIssueCountryAr; }
    @JsonProperty("DocumentIssueCountryAr")
    public void setDocumentIssueCountryAr(String value) { this.documentIssueCountryAr = value; }

    @JsonProperty("PalestinianDocumentIssueCountryAr")
    public String getPalestinianDocumentIssueCountryAr() { return palestinianDocumentIssueCountryAr; }
    @JsonProperty("PalestinianDocumentIssueCountryAr")
    public void setPalestinianDocumentIssueCountryAr(String value) { this.palestinianDocumentIssueCountryAr = value; }

    @JsonProperty("CardTypeEn")
    public String getCardTypeEn() { return cardTypeEn; }
    @JsonProperty("CardTypeEn")
    public void setCardTypeEn(String value) { this.cardTypeEn = value; }

    @JsonProperty("CardTypeAr")
    public String getCardTypeAr() { return cardTypeAr; }
    @JsonProperty("CardTypeAr")
    public void setCardTypeAr(String value) { this.cardTypeAr = value; }

    @JsonProperty("CardNumber")
    public String getCardNumber() { return cardNumber; }
    @JsonProperty("CardNumber")
    public void setCardNumber(String value) { this.cardNumber = value; }

    /**
     * The key "PalestinianIdNumber" maps to accessors spelled PalestinianIDNumber; as with
     * IdNumber, only the annotation string has to match the JSON.
     */
    @JsonProperty("PalestinianIdNumber")
    public String getPalestinianIDNumber() { return palestinianIDNumber; }
    @JsonProperty("PalestinianIdNumber")
    public void setPalestinianIDNumber(String value) { this.palestinianIDNumber = value; }

    @JsonProperty("ResidenceCountryEn")
    public String getResidenceCountryEn() { return residenceCountryEn; }
    @JsonProperty("ResidenceCountryEn")
    public void setResidenceCountryEn(String value) { this.residenceCountryEn = value; }

    @JsonProperty("RelationAr")
    public String getRelationAr() { return relationAr; }
    @JsonProperty("RelationAr")
    public void setRelationAr(String value) { this.relationAr = value; }

    @JsonProperty("DocumentIssueCountryEn")
    public String getDocumentIssueCountryEn() { return documentIssueCountryEn; }
    @JsonProperty("DocumentIssueCountryEn")
    public void setDocumentIssueCountryEn(String value) { this.documentIssueCountryEn = value; }

    @JsonProperty("RelationEn")
    public String getRelationEn() { return relationEn; }
    @JsonProperty("RelationEn")
    public void setRelationEn(String value) { this.relationEn = value; }

    @JsonProperty("PalestinianDocumentIssueCountryEn")
    public String getPalestinianDocumentIssueCountryEn() { return palestinianDocumentIssueCountryEn; }
    @JsonProperty("PalestinianDocumentIssueCountryEn")
    public void setPalestinianDocumentIssueCountryEn(String value) { this.palestinianDocumentIssueCountryEn = value; }

    @JsonProperty("PalestinianExpiryDate")
    public String getPalestinianExpiryDate() { return palestinianExpiryDate; }
    @JsonProperty("PalestinianExpiryDate")
    public void setPalestinianExpiryDate(String value) { this.palestinianExpiryDate = value; }

    @JsonProperty("ForienId")
    public String getForienID() { return forienID; }
    @JsonProperty("ForienId")
    public void setForienID(String value) { this.forienID = value; }

    @JsonProperty("MotherName")
    public String getMotherName() { return motherName; }
    @JsonProperty("MotherName")
    public void setMotherName(String value) { this.motherName = value; }

    /**
     * Dates such as ExpiryDate, IssueDate and CardDate stay strings, so compareTo on them orders
     * text rather than time; a value like "9/1" sorts after "10/1".
     */
    @JsonProperty("ExpiryDate")
    public String getExpiryDate() { return expiryDate; }
    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String value) { this.expiryDate = value; }

    @JsonProperty("PalestinianDocumentIssueCountry")
    public String getPalestinianDocumentIssueCountry() { return palestinianDocumentIssueCountry; }
    @JsonProperty("PalestinianDocumentIssueCountry")
    public void setPalestinianDocumentIssueCountry(String value) { this.palestinianDocumentIssueCountry = value; }

    @JsonProperty("reunionMethodEn")
    public String getReunionMethodEn() { return reunionMethodEn; }
    @JsonProperty("reunionMethodEn")
    public void setReunionMethodEn(String value) { this.reunionMethodEn = value; }

    @JsonProperty("CardDate")
    public String getCardDate() { return cardDate; }
    @JsonProperty("CardDate")
    public void setCardDate(String value) { this.cardDate = value; }

    /**
     * A new property needs its key named in the annotations whenever the key differs from the bean
     * name Jackson would derive from the accessor.
     */
    @JsonProperty("DocumentIssueCountry")
    public String getDocumentIssueCountry() { return documentIssueCountry; }
    @JsonProperty("DocumentIssueCountry")
    public void setDocumentIssueCountry(String value) { this.documentIssueCountry = value; }
}
