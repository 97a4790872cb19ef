/*
 * Holds a person's identity document and family details as strings, mapped to and from JSON by
 * Jackson through getter and setter pairs. Most pairs carry the same PascalCase @JsonProperty key
 * on both accessors, so input and output use one name. The fullName pair has no annotation and
 * falls back to Jackson's default bean naming. Only cardDate has a starting value, so every other
 * field stays null until a setter or the JSON supplies it. There is no validation and no call
 * order: each setter simply replaces one field, and Serializable covers the whole object because
 * every field is a String.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class OwnerInfomation implements Serializable
{
	/**
	 * None of these fields is initialized, so any key missing from the JSON leaves its field null.
	 * Code that reads this object must check for null, unlike HusbandInformation, whose fields
	 * default to the empty string.
	 */
	private String issueDate, placeOfBirthEn, maritalStatusCode, dataOfBirth, passportTypeEn, nationalityCategoryAr, idNumber, documentTypeOther, issuePlaceEn, passportTypeAr,
	motherCardTypeEn, motherCardTypeAr, grandName, placeOfBirthCode, genderCode, genderEn, genderAr, placeOfBirthAr, issuePlaceAr, nationalityCategoryEn, firstName, documentIssueCountryAr
	, familyName, cardType, cardTypeEn, cardTypeAr, cardNumber, documentIssueCountryEn, fatherName, fatherCardType, fatherCardTypeAr, forienID, motherName, nationalityEn, fatherCardTypeEn
	, motherCardType, expiryDate, maritalStatusAr, passportTypeCode, nationalityCategoryCode, maritalStatusEn, issuePlace, nationalityCode, documentIssueCountry, fullName, nationalityAr;

	/**
	 * cardDate alone defaults to the empty string, so getCardDate() returns "" rather than null
	 * when the CardDate key is absent. An explicit null in the JSON still overrides it.
	 */
	private String cardDate = "";

	/**
	 * IssueDate, like ExpiryDate and CardDate, is stored as the raw JSON text with no parsing, so
	 * neither the date format nor the order between the dates is checked here.
	 */
	@JsonProperty("IssueDate")
	public String getIssueDate()
	{
		return issueDate;
	}

	@JsonProperty("IssueDate")
	public void setIssueDate(String issueDate)
	{
		this.issueDate = issueDate;
	}

	@JsonProperty("PlaceOfBirthEn")
	public String getPlaceOfBirthEn()
	{
		return placeOfBirthEn;
	}

	@JsonProperty("PlaceOfBirthEn")
	public void setPlaceOfBirthEn(String placeOfBirthEn)
	{
		this.placeOfBirthEn = placeOfBirthEn;
	}

	@JsonProperty("MaritalStatusCode")
	public String getMaritalStatusCode()
	{
		return maritalStatusCode;
	}

	@JsonProperty("MaritalStatusCode")
	public void setMaritalStatusCode(String maritalStatusCode)
	{
		this.maritalStatusCode = maritalStatusCode;
	}

	/**
	 * The annotation must keep the exact spelling DataOfBirth to match the JSON, since Jackson
	 * matches keys case-sensitively by default.
	 */
	@JsonProperty("DataOfBirth")
	public String getDataOfBirth()
	{
		return dataOfBirth;
	}

	@JsonProperty("DataOfBirth")
	public void setDataOfBirth(String dataOfBirth)
	{
		this.dataOfBirth = dataOfBirth;
	}

	@JsonProperty("PassportTypeEn")
	public String getPassportTypeEn()
	{
		return passportTypeEn;
	}

	@JsonProperty("PassportTypeEn")
	public void setPassportTypeEn(String passportTypeEn)
	{
		this.passportTypeEn = passportTypeEn;
	}

	@JsonProperty("NationalityCategoryAr")
	public String getNationalityCategoryAr()
	{
		return nationalityCategoryAr;
	}

	@JsonProperty("NationalityCategoryAr")
	public void setNationalityCategoryAr(String nationalityCategoryAr)
	{
		this.nationalityCategoryAr = nationalityCategoryAr;
	}

	/**
	 * Without the annotation, the accessor name getIDNumber would give Jackson the default
	 * property name idnumber, which does not match the IdNumber key. Annotating both the getter
	 * and the setter fixes the key so that input and output agree.
	 */
	@JsonProperty("IdNumber")
	public String getIDNumber()
	{
		return idNumber;
	}

	@JsonProperty("IdNumber")
	public void setIDNumber(String idNumber)
	{
		this.idNumber = idNumber;
	}

	@JsonProperty("DocumentTypeOther")
	public String getDocumentTypeOther()
	{
		return documentTypeOther;
	}

	@JsonProperty("DocumentTypeOther")
	public void setDocumentTypeOther(String documentTypeOther)
	{
		this.documentTypeOther = documentTypeOther;
	}

	@JsonProperty("IssuePlaceEn")
	public String getIssuePlaceEn()
	{
		return issuePlaceEn;
	}

	@JsonProperty("IssuePlaceEn")
	public void setIssuePlaceEn(String issuePlaceEn)
	{
		this.issuePlaceEn = issuePlaceEn;
	}

	@JsonProperty("PassportTypeAr")
	public String getPassportTypeAr()
	{
		return passportTypeAr;
	}

	@JsonProperty("PassportTypeAr")
	public void setPassportTypeAr(String passportTypeAr)
	{
		this.passportTypeAr = passportTypeAr;
	}

	@JsonProperty("MotherCardTypeEn")
	public String getMotherCardTypeEn()
	{
		return motherCardTypeEn;
	}

	@JsonProperty("MotherCardTypeEn")
	public void setMotherCardTypeEn(String motherCardTypeEn)
	{
		this.motherCardTypeEn = motherCardTypeEn;
	}

	@JsonProperty("MotherCardTypeAr")
	public String getMotherCardTypeAr()
	{
		return motherCardTypeAr;
	}

	@JsonProperty("MotherCardTypeAr")
	public void setMotherCardTypeAr(String motherCardTypeAr)
	{
		this.motherCardTypeAr = motherCardTypeAr;
	}

	@JsonProperty("GrandName")
	public String getGrandName()
	{
		return grandName;
	}

	@JsonProperty("GrandName")
	public void setGrandName(String grandName)
	{
		this.grandName = grandName;
	}

	@JsonProperty("PlaceOfBirthCode")
	public String getPlaceOfBirthCode()
	{
		return placeOfBirthCode;
	}

	@JsonProperty("PlaceOfBirthCode")
	public void setPlaceOfBirthCode(String placeOfBirthCode)
	{
		this.placeOfBirthCode = placeOfBirthCode;
	}

	@JsonProperty("GenderCode")
	public String getGenderCode()
	{
		return genderCode;
	}

	@JsonProperty("GenderCode")
	public void setGenderCode(String genderCode)
	{
		this.genderCode = genderCode;
	}

	@JsonProperty("GenderEn")
	public String getGenderEn()
	{
		return genderEn;
	}

	@JsonProperty("GenderEn")
	public void setGenderEn(String genderEn)
	{
		this.genderEn = genderEn;
	}

	@JsonProperty("GenderAr")
	public String getGenderAr()
	{
		return genderAr;
	}

	@JsonProperty("GenderAr")
	public void setGenderAr(String genderAr)
	{
		this.genderAr = genderAr;
	}

	@JsonProperty("PlaceOfBirthAr")
	public String getPlaceOfBirthAr()
	{
		return placeOfBirthAr;
	}

	@JsonProperty("PlaceOfBirthAr")
	public void setPlaceOfBirthAr(String placeOfBirthAr)
	{
		this.placeOfBirthAr = placeOfBirthAr;
	}

	@JsonProperty("IssuePlaceAr")
	public String getIssuePlaceAr()
	{
		return issuePlaceAr;
	}

	@JsonProperty("IssuePlaceAr")
	public void setIssuePlaceAr(String issuePlaceAr)
	{
		this.issuePlaceAr = issuePlaceAr;
	}

	@JsonProperty("NationalityCategoryEn")
	public String getNationalityCategoryEn()
	{
		return nationalityCategoryEn;
	}

	@JsonProperty("NationalityCategoryEn")
	public void setNationalityCategoryEn(String nationalityCategoryEn)
	{
		this.nationalityCategoryEn = nationalityCategoryEn;
	}

	@JsonProperty("FirstName")
	public String getFirstName()
	{
		return firstName;
	}

	@JsonProperty("FirstName")
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	@JsonProperty("DocumentIssueCountryAr")
	public String getDocumentIssueCountryAr()
	{
		return documentIssueCountryAr;
	}

	@JsonProperty("DocumentIssueCountryAr")
	public void setDocumentIssueCountryAr(String documentIssueCountryAr)
	{
		this.documentIssueCountryAr = documentIssueCountryAr;
	}

	@JsonProperty("FamilyName")
	public String getFamilyName()
	{
		return familyName;
	}

	@JsonProperty("FamilyName")
	public void setFamilyName(String familyName)
	{
		this.familyName = familyName;
	}

	/**
	 * CardType, CardTypeEn and CardTypeAr are three independent fields. Setting one does not
	 * update the others, so nothing here keeps them in step.
	 */
	@JsonProperty("CardType")
	public String getCardType()
	{
		return cardType;
	}

	@JsonProperty("CardType")
	public void setCardType(String cardType)
	{
		this.cardType = cardType;
	}

	@JsonProperty("CardTypeEn")
	public String getCardTypeEn()
	{
		return cardTypeEn;
	}

	@JsonProperty("CardTypeEn")
	public void setCardTypeEn(String cardTypeEn)
	{
		this.cardTypeEn = cardTypeEn;
	}

	@JsonProperty("CardTypeAr")
	public String getCardTypeAr()
	{
		return cardTypeAr;
	}

	@JsonProperty("CardTypeAr")
	public void setCardTypeAr(String cardTypeAr)
	{
		this.cardTypeAr = cardTypeAr;
	}

	@JsonProperty("CardNumber")
	public String getCardNumber()
	{
		return cardNumber;
	}

	@JsonProperty("CardNumber")
	public void setCardNumber(String cardNumber)
	{
		this.cardNumber = cardNumber;
	}

	@JsonProperty("DocumentIssueCountryEn")
	public String getDocumentIssueCountryEn()
	{
		return documentIssueCountryEn;
	}

	@JsonProperty("DocumentIssueCountryEn")
	public void setDocumentIssueCountryEn(String documentIssueCountryEn)
	{
		this.documentIssueCountryEn = documentIssueCountryEn;
	}

	@JsonProperty("FatherName")
	public String getFatherName()
	{
		return fatherName;
	}

	@JsonProperty("FatherName")
	public void setFatherName(String fatherName)
	{
		this.fatherName = fatherName;
	}

	/**
	 * The father's card type follows the same pattern as the mother's: FatherCardType,
	 * FatherCardTypeAr and FatherCardTypeEn are each held and set separately.
	 */
	@JsonProperty("FatherCardType")
	public String getFatherCardType()
	{
		return fatherCardType;
	}

	@JsonProperty("FatherCardType")
	public void setFatherCardType(String fatherCardType)
	{
		this.fatherCardType = fatherCardType;
	}

	@JsonProperty("FatherCardTypeAr")
	public String getFatherCardTypeAr()
	{
		return fatherCardTypeAr;
	}

	@JsonProperty("FatherCardTypeAr")
	public void setFatherCardTypeAr(String fatherCardTypeAr)
	{
		this.fatherCardTypeAr = fatherCardTypeAr;
	}

	/**
	 * ForienId is the same key HusbandInformation uses, so both records read this identifier from
	 * JSON under one spelling.
	 */
	@JsonProperty("ForienId")
	public String getForienID()
	{
		return forienID;
	}

	@JsonProperty("ForienId")
	public void setForienID(String forienID)
	{
		this.forienID = forienID;
	}

	@JsonProperty("MotherName")
	public String getMotherName()
	{
		return motherName;
	}

	@JsonProperty("MotherName")
	public void setMotherName(String motherName)
	{
		this.motherName = motherName;
	}

	@JsonProperty("NationalityEn")
	public String getNationalityEn()
	{
		return nationalityEn;
	}

	@JsonProperty("NationalityEn")
	public void setNationalityEn(String nationalityEn)
	{
		this.nationalityEn = nationalityEn;
	}

	@JsonProperty("FatherCardTypeEn")
	public String getFatherCardTypeEn()
	{
		return fatherCardTypeEn;
	}

	@JsonProperty("FatherCardTypeEn")
	public void setFatherCardTypeEn(String fatherCardTypeEn)
	{
		this.fatherCardTypeEn = fatherCardTypeEn;
	}

	@JsonProperty("MotherCardType")
	public String getMotherCardType()
	{
		return motherCardType;
	}

	@JsonProperty("MotherCardType")
	public void setMotherCardType(String motherCardType)
	{
		this.motherCardType = motherCardType;
	}

	/**
	 * ExpiryDate is kept as text. Any comparison with IssueDate or with the current date has to
	 * parse it first, because nothing here converts it.
	 */
	@JsonProperty("ExpiryDate")
	public String getExpiryDate()
	{
		return expiryDate;
	}

	@JsonProperty("ExpiryDate")
	public void setExpiryDate(String expiryDate)
	{
		this.expiryDate = expiryDate;
	}

	@JsonProperty("MaritalStatusAr")
	public String getMaritalStatusAr()
	{
		return maritalStatusAr;
	}

	@JsonProperty("MaritalStatusAr")
	public void setMaritalStatusAr(String maritalStatusAr)
	{
		this.maritalStatusAr = maritalStatusAr;
	}

	@JsonProperty("PassportTypeCode")
	public String getPassportTypeCode()
	{
		return passportTypeCode;
	}

	@JsonProperty("PassportTypeCode")
	public void setPassportTypeCode(String passportTypeCode)
	{
		this.passportTypeCode = passportTypeCode;
	}

	@JsonProperty("NationalityCategoryCode")
	public String getNationalityCategoryCode()
	{
		return nationalityCategoryCode;
	}

	@JsonProperty("NationalityCategoryCode")
	public void setNationalityCategoryCode(String nationalityCategoryCode)
	{
		this.nationalityCategoryCode = nationalityCategoryCode;
	}

	@JsonProperty("MaritalStatusEn")
	public String getMaritalStatusEn()
	{
		return maritalStatusEn;
	}

	@JsonProperty("MaritalStatusEn")
	public void setMaritalStatusEn(String maritalStatusEn)
	{
		this.maritalStatusEn = maritalStatusEn;
	}

	@JsonProperty("IssuePlace")
	public String getIssuePlace()
	{
		return issuePlace;
	}

	@JsonProperty("IssuePlace")
	public void setIssuePlace(String issuePlace)
	{
		this.issuePlace = issuePlace;
	}

	@JsonProperty("NationalityCode")
	public String getNationalityCode()
	{
		return nationalityCode;
	}

	@JsonProperty("NationalityCode")
	public void setNationalityCode(String nationalityCode)
	{
		this.nationalityCode = nationalityCode;
	}

	@JsonProperty("DocumentIssueCountry")
	public String getDocumentIssueCountry()
	{
		return documentIssueCountry;
	}

	@JsonProperty("DocumentIssueCountry")
	public void setDocumentIssueCountry(String documentIssueCountry)
	{
		this.documentIssueCountry = documentIssueCountry;
	}

	/**
	 * CardDate is the only annotated property whose field has a non-null default. By default,
	 * serializing an object built without it writes CardDate as an empty string, while the other
	 * unset properties are written as null.
	 */
	@JsonProperty("CardDate")
	public String getCardDate()
	{
		return cardDate;
	}

	@JsonProperty("CardDate")
	public void setCardDate(String cardDate)
	{
		this.cardDate = cardDate;
	}

	@JsonProperty("NationalityAr")
	public String getNationalityAr()
	{
		return nationalityAr;
	}

	@JsonProperty("NationalityAr")
	public void setNationalityAr(String nationalityAr)
	{
		this.nationalityAr = nationalityAr;
	}

	public String getFullName()
	{
		return fullName;
	}

	/**
	 * Nothing derives fullName from firstName, fatherName, grandName and familyName. It holds only
	 * what this setter or a fullName key supplies.
	 */
	public void setFullName(String fullName)
	{
		this.fullName = fullName;
	}
}
