/*
 * Holds the body of a remove-from-cart request: API key, two cart id keys, a type code and the
 * customer id, each written under its @SerializedName key. It also implements Serializable for
 * Java serialization.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRemoveToCart implements Serializable {

    @SerializedName("ApiKey")
    @Expose
    private String ApiKey;


    /**
     * JewellCartID and Cart_ID are separate String keys; setting one leaves the other as it was,
     * which is null if never set.
     */
    @SerializedName("JewellCartID")
    @Expose
    private String JewellCartID;

    public String getJewellCartID() {
        return JewellCartID;
    }

    public void setJewellCartID(String jewellCartID) {
        JewellCartID = jewellCartID;
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        Type = type;
    }

    /**
     * Type is a boxed Integer, so it stays null until set.
     */
    @SerializedName("Type")
    @Expose
    private Integer Type;

    public Integer getCustomer_ID() {
        return Customer_ID;
    }

    public void setCustomer_ID(Integer customerId) {
        Customer_ID = customerId;
    }

    @SerializedName("Customer_ID")
    @Expose
    private Integer Customer_ID;

    public String getApiKey() {
        return ApiKey;
    }

    public void setApiKey(String apiKey) {
        ApiKey = apiKey;
    }

    public String getCart_ID() {
        return Cart_ID;
    }

    public void setCart_ID(String cartId) {
        Cart_ID = cartId;
    }

    @SerializedName("Cart_ID")
    @Expose
    private String Cart_ID;

}
