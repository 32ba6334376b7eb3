/*
 * Carries the body of an add-to-cart request as a Gson-mapped bean: callers fill it through the
 * setters, and Gson writes each field under the JSON key named in its @SerializedName. Qty and
 * Cust_ID are boxed Integers, so an unset quantity or customer stays null rather than 0.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestAddToCart {

    @SerializedName("ApiKey")
    @Expose
    private String ApiKey;
    @SerializedName("Jewellery_Stock_ID")
    @Expose
    private String Jewellery_Stock_ID;
    @SerializedName("Qty")
    @Expose
    private Integer Qty;
    @SerializedName("Cust_ID")
    @Expose
    private Integer Cust_ID;
    /**
     * StockID is a separate key from Jewellery_Stock_ID; setting one leaves the other untouched.
     */
    @SerializedName("StockID")
    @Expose
    private String StockID;

    public String getStockID() {
        return StockID;
    }

    public String getApiKey() {
        return ApiKey;
    }

    /**
     * The setter assigns the capitalised field from a lower-case parameter, and that difference in
     * case is what keeps the bare assignment from writing the parameter to itself.
     */
    public void setApiKey(String apiKey) {
        ApiKey = apiKey;
    }

    public void setStockID(String stockID) {
        StockID = stockID;
    }

    public Integer getQty() {
        return Qty;
    }

    public void setQty(Integer qty) {
        Qty = qty;
    }

    public Integer getCust_ID() {
        return Cust_ID;
    }

    public void setCust_ID(Integer custId) {

        Cust_ID = custId;
    }

    public String getJewellery_Stock_ID() {
        return Jewellery_Stock_ID;
    }

    public void setJewellery_Stock_ID(String jewelleryStockId) {

        Jewellery_Stock_ID = jewelleryStockId;

    }

}
