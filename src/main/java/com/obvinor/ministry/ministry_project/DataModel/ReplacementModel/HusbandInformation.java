/*
 * Holds one person's identity and nationality record as plain strings and lets Jackson move it to
 * and from JSON. Each private field is exposed through a getter and setter pair, and both
 * accessors of a pair carry the same @JsonProperty name, so the same PascalCase key is read on
 * input and written on output. No method depends on another or on call order; the object is
 * mutable and its only state is its own fields. With every field a String, implementing
 * Serializable lets Java serialization carry the whole record as is.
 */
package com.obvinor.ministry.ministry_project.DataModel.ReplacementModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class HusbandInformation implements Serializable
{
	/**
	 * Every field starts as the empty string, so a JSON document that omits a key leaves that
	 * value empty instead of null. An explicit JSON null, or a setter called with null, still
	 * replaces it with null. For example, deserializing {"FirstName":"A"} gives getFirstName()
	 * returning "A" and getFamilyName() returning "".
	 */
	private String forienID = "", nationalityCategoryCode = "", placeOfBirthEn = "", nationalityAr = "", cardTypeEn = "", familyName = "", nationalityCategoryAr = "", firstName = ""
			, nationalityCode = "", nationalityEn = "", dataOfBirth = "", cardTypeAr = "", nationalityCategoryEn = "", grandName = "", motherName = "", cardType = "", placeOfBirthCode = ""
			, placeOfBirthAr = "", fatherName = "";

	/**
	 * The key spelling ForienId must match the incoming JSON exactly under Jackson's default
	 * case-sensitive matching. If it is renamed here while the source keeps the old key, the field
	 * silently stays at its empty default.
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

	/**
	 * DataOfBirth is kept as raw text with no parsing or format check, so whatever string the JSON
	 * carries is stored and returned unchanged.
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

	/**
	 * CardType, CardTypeEn and CardTypeAr are set independently, so nothing here keeps the three
	 * values consistent with one another.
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
}
