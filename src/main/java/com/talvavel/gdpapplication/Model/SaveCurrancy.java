/*
 * Carries a customer number, a domain name and a currency number as Gson-mapped fields, each
 * marked @Expose so it is kept even by a Gson instance that drops unexposed fields.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveCurrancy {

    /**
     * These are Integer wrappers, not int, so a key missing from the JSON leaves the field null
     * rather than 0.
     */
    @SerializedName("CustomerID")
    @Expose
    private Integer CustomerID;


    public String getDomainName() {
        return DomainName;
    }

    public void setDomainName(String domainName) {
        DomainName = domainName;
    }

    @SerializedName("DomainName")
    @Expose
    private String DomainName;

    public Integer getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(Integer customerID) {
        CustomerID = customerID;
    }

    public Integer getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(Integer currencyID) {
        CurrencyID = currencyID;
    }

    @SerializedName("Currency_ID")
    @Expose
    private Integer CurrencyID;
}
