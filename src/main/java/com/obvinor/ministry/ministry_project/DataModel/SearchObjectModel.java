/*
 * Holds one application returned by a search: service and status codes with English and Arabic
 * names, ids, flags and remarks as strings, plus a list of JoPassModel entries and a
 * SearchPaymentDetailsModel. It implements Serializable, so Java serialization of an instance also
 * requires any JoPassModel and SearchPaymentDetailsModel objects it holds to be serializable.
 * Every accessor reads or writes one field with no conversion or checks. Flag-like values such as
 * IsAppOwner, isUrgent and ShowPaymentDetails stay strings, so callers compare text rather than
 * booleans.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.obvinor.ministry.ministry_project.Classes.JoPassModel;
import com.obvinor.ministry.ministry_project.DataModel.Search.SearchPaymentDetailsModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchObjectModel implements Serializable {

    /**
     * These identifier and name fields have no initializer and are null until set, unlike the
     * fields further down that default to empty strings.
     */
    private String ServiceCode;
    private String AppId;
    private String ID;

    private String ServiceNameAr;

    private String StatusNameEN;
    /**
     * appDate and both remarks fields start empty, so they read as empty text rather than null on
     * a new instance.
     */
    private String appDate ="";
    private String modifyApplicationRemarks= "";
    private String rejectReasonRemarks= "";

    /**
     * Package-private and starts null rather than as an empty list, so callers of
     * getJoPassArrayList must handle null before iterating.
     */
    ArrayList<JoPassModel> joPassArrayList = null;

    private String ServiceNameEN;

    /**
     * StatusCode, IsAppOwner and PaymentNumber start null.
     */
    private String StatusCode;
    private String IsAppOwner;
    private String PaymentNumber;


    /**
     * isUrgent, ownFlat and roleCode start null; the fields from EfadaFlowId onward start empty.
     */
    private String isUrgent;
    private String ownFlat;
    private String roleCode;
    private String EfadaFlowId = "";
    private String PledgeFlowId = "";
    private String EfadaRemarks = "";
    private String userStatusNotes = "";
    private String showCopyApplication ="";
    private String EncApplicationString ="";


    /**
     * These three also default to empty strings.
     */
    private String printApplicationApproval = "";
    private String OwnerName = "";
    private String ShowPaymentDetails = "";

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getShowPaymentDetails() {
        return ShowPaymentDetails;
    }

    public void setShowPaymentDetails(String showPaymentDetails) {
        ShowPaymentDetails = showPaymentDetails;
    }

    public String getUserStatusNotes() {
        return userStatusNotes;
    }

    public void setUserStatusNotes(String userStatusNotes) {
        this.userStatusNotes = userStatusNotes;
    }

    /**
     * The value is stored and returned unchanged; this class does no encoding or decoding of it.
     */
    public String getEncApplicationString() {
        return EncApplicationString;
    }

    public void setEncApplicationString(String encApplicationString) {
        EncApplicationString = encApplicationString;
    }

    public String getShowCopyApplication() {
        return showCopyApplication;
    }

    public void setShowCopyApplication(String showCopyApplication) {
        this.showCopyApplication = showCopyApplication;
    }

    public String getPrintApplicationApproval() {
        return printApplicationApproval;
    }

    public void setPrintApplicationApproval(String printApplicationApproval) {
        this.printApplicationApproval = printApplicationApproval;
    }

    public String getEfadaRemarks() {
        return EfadaRemarks;
    }

    public void setEfadaRemarks(String efadaRemarks) {
        EfadaRemarks = efadaRemarks;
    }

    public String getEfadaFlowId() {
        return EfadaFlowId;
    }

    public void setEfadaFlowId(String efadaFlowId) {
        EfadaFlowId = efadaFlowId;
    }

    public String getPledgeFlowId() {
        return PledgeFlowId;
    }

    public void setPledgeFlowId(String pledgeFlowId) {
        PledgeFlowId = pledgeFlowId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getOwnFlat() {
        return ownFlat;
    }

    public void setOwnFlat(String ownFlat) {
        this.ownFlat = ownFlat;
    }

    /**
     * isUrgent is a string, so its getter is getIsUrgent and returns text, not a boolean.
     */
    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    /**
     * Declared among the methods and package-private; it starts null and is held by reference, so
     * the getter returns the same object the setter received.
     */
    SearchPaymentDetailsModel searchPaymentDetailsModel;

    public String getPaymentNumber() {
        return PaymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        PaymentNumber = paymentNumber;
    }

    public String getIsAppOwner() {
        return IsAppOwner;
    }

    public void setIsAppOwner(String isAppOwner) {
        IsAppOwner = isAppOwner;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getServiceNameEN() {
        return ServiceNameEN;
    }

    public void setServiceNameEN(String serviceNameEN) {
        ServiceNameEN = serviceNameEN;
    }

    /**
     * StatusNameAr is declared after these accessors, which does not change behavior; it starts
     * null like the other status name.
     */
    public String getStatusNameAr() {
        return StatusNameAr;
    }

    public void setStatusNameAr(String statusNameAr) {
        StatusNameAr = statusNameAr;
    }

    private String StatusNameAr;


    public String getServiceCode() {
        return ServiceCode;
    }

    public void setServiceCode(String serviceCode) {
        ServiceCode = serviceCode;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String id) {
        ID = id;
    }

    public String getServiceNameAr() {
        return ServiceNameAr;
    }

    public void setServiceNameAr(String serviceNameAr) {
        ServiceNameAr = serviceNameAr;
    }

    public String getStatusNameEN() {
        return StatusNameEN;
    }

    public void setStatusNameEN(String statusNameEN) {
        StatusNameEN = statusNameEN;
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public String getModifyApplicationRemarks() {
        return modifyApplicationRemarks;
    }

    public void setModifyApplicationRemarks(String modifyApplicationRemarks) {
        this.modifyApplicationRemarks = modifyApplicationRemarks;
    }

    public String getRejectReasonRemarks() {
        return rejectReasonRemarks;
    }

    public void setRejectReasonRemarks(String rejectReasonRemarks) {
        this.rejectReasonRemarks = rejectReasonRemarks;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list affect
     * this object.
     */
    public ArrayList<JoPassModel>  getJoPassArrayList() {
        return joPassArrayList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show through
     * this object.
     */
    public void setJoPassArrayList(ArrayList<JoPassModel>  joPassArrayList) {
        this.joPassArrayList = joPassArrayList;
    }

    public SearchPaymentDetailsModel getSearchPaymentDetailsModel() {
        return searchPaymentDetailsModel;
    }

    public void setSearchPaymentDetailsModel(SearchPaymentDetailsModel searchPaymentDetailsModel) {
        this.searchPaymentDetailsModel = searchPaymentDetailsModel;
    }

}
