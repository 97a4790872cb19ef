/*
 * Carries a credit total amount and a coin value as strings, an id and an addOnMemory flag. It
 * implements Serializable, so instances can go through Java serialization.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import java.io.Serializable;

public class PaymentDetailsDataModel implements Serializable {

     /**
      * These strings default to empty and are package-private, so classes in this package can also
      * read or write them directly, bypassing the accessors.
      */
     String total_credit_details_ammount="";
     String total_credit_details_coin="";
     String Id="";
     boolean addOnMemory;

    public PaymentDetailsDataModel() {
        addOnMemory = false;
    }

    /**
     * Lets a caller choose the flag at construction; the no-arg constructor sets it false, which
     * is also the boolean default.
     */
    public PaymentDetailsDataModel(boolean addOnMemory) {
        this.addOnMemory = addOnMemory;
    }

    public String getTotal_credit_details_ammount() {
        return total_credit_details_ammount;
    }

    public void setTotal_credit_details_ammount(String total_credit_details_ammount) {
        this.total_credit_details_ammount = total_credit_details_ammount;
    }

    public String getTotal_credit_details_coin() {
        return total_credit_details_coin;
    }

    public void setTotal_credit_details_coin(String total_credit_details_coin) {
        this.total_credit_details_coin = total_credit_details_coin;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean isAddOnMemory() {
        return addOnMemory;
    }

    public void setAddOnMemory(boolean addOnMemory) {
        this.addOnMemory = addOnMemory;
    }
}
