/*
 * Holds the body of a cart-to-order request: API key, device and diamond type, billing and
 * shipping addresses, customer, the two cart ids and payment details, each written under the JSON
 * key in its @SerializedName. Callers set fields one by one, and nothing here validates or links
 * them. Every numeric field is a primitive int, so under Gson's default settings it defaults to 0
 * and is always written. String fields left null are left out of the JSON.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCartToOrder {

    @SerializedName("ApiKey")
    @Expose
    private String apiKey;

    @SerializedName("DeviceType")
    @Expose
    private String deviceType;

    @SerializedName("Diamond_Type")
    @Expose
    private String diamondType;

    @SerializedName("Billing_AddressLine1")
    @Expose
    private String billingAddressLine1;

    @SerializedName("Billing_AddressLine2")
    @Expose
    private String billingAddressLine2;

    /**
     * Country, state and city in both address blocks are int codes rather than names. 0 is what
     * goes out when a setter is never called, so on the wire an unset value cannot be told apart
     * from code 0.
     */
    @SerializedName("Billing_Country_ID")
    @Expose
    private int billingCountryID;

    @SerializedName("Billing_State")
    @Expose
    private int billingState;

    @SerializedName("Billing_City")
    @Expose
    private int billingCity;

    /**
     * Zip codes are Strings, unlike the int location codes around them, so leading zeros and
     * letters are kept exactly as given.
     */
    @SerializedName("Billing_Zip_Code")
    @Expose
    private String billingZipCode;

    /**
     * customerID is a primitive int, unlike the boxed customer ids in the other request models, so
     * it can never be null and is written as 0 if not set.
     */
    @SerializedName("Customer_ID")
    @Expose
    private int customerID;

    /**
     * Jewellery and stone carts travel under separate keys. Each is independent and, if left null,
     * is omitted under Gson's default settings.
     */
    @SerializedName("Jewellery_CartID")
    @Expose
    private String jewelleryCartID;

    /**
     * Payment method, status and transaction id are free-form Strings; no value is checked here
     * against any list.
     */
    @SerializedName("Payment_Method")
    @Expose
    private String paymentMethod;

    @SerializedName("Payment_Status")
    @Expose
    private String paymentStatus;

    @SerializedName("Payment_Trn_ID")
    @Expose
    private String paymentTrnID;

    @SerializedName("Remark")
    @Expose
    private String remark;

    /**
     * The shipping block mirrors the billing block field for field, but nothing copies one into
     * the other, so a caller wanting the same address sends must set both.
     */
    @SerializedName("Shipping_AddressLine1")
    @Expose
    private String shippingAddressLine1;

    @SerializedName("Shipping_AddressLine2")
    @Expose
    private String shippingAddressLine2;

    @SerializedName("Shipping_Country_ID")
    @Expose
    private int shippingCountryID;

    @SerializedName("Shipping_State")
    @Expose
    private int shippingState;

    @SerializedName("Shipping_City")
    @Expose
    private int shippingCity;

    @SerializedName("Shipping_Zip_Code")
    @Expose
    private String shippingZipCode;

    @SerializedName("Stone_CartID")
    @Expose
    private String stoneCartID;

    /**
     * Setters and getters are plain this.-qualified field copies. The order of calls does not
     * matter, and the last call for a field wins.
     */
    public void setBillingCountryID(int billingCountryID) {
        this.billingCountryID = billingCountryID;
    }

    public int getBillingCountryID() {
        return billingCountryID;
    }

    /**
     * The API key is stored exactly as given; this class neither trims nor checks it.
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setShippingState(int shippingState) {
        this.shippingState = shippingState;
    }

    public int getShippingState() {
        return shippingState;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setBillingAddressLine2(String billingAddressLine2) {
        this.billingAddressLine2 = billingAddressLine2;
    }

    public String getBillingAddressLine2() {
        return billingAddressLine2;
    }

    public void setBillingAddressLine1(String billingAddressLine1) {
        this.billingAddressLine1 = billingAddressLine1;
    }

    public String getBillingAddressLine1() {
        return billingAddressLine1;
    }

    public void setDiamondType(String diamondType) {
        this.diamondType = diamondType;
    }

    public String getDiamondType() {
        return diamondType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setShippingZipCode(String shippingZipCode) {
        this.shippingZipCode = shippingZipCode;
    }

    public String getShippingZipCode() {
        return shippingZipCode;
    }

    public void setShippingCity(int shippingCity) {
        this.shippingCity = shippingCity;
    }

    public int getShippingCity() {
        return shippingCity;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setJewelleryCartID(String jewelleryCartID) {
        this.jewelleryCartID = jewelleryCartID;
    }

    public String getJewelleryCartID() {
        return jewelleryCartID;
    }

    public void setShippingCountryID(int shippingCountryID) {
        this.shippingCountryID = shippingCountryID;
    }

    public int getShippingCountryID() {
        return shippingCountryID;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setStoneCartID(String stoneCartID) {
        this.stoneCartID = stoneCartID;
    }

    public String getStoneCartID() {
        return stoneCartID;
    }

    public void setBillingCity(int billingCity) {
        this.billingCity = billingCity;
    }

    public int getBillingCity() {
        return billingCity;
    }

    public void setShippingAddressLine2(String shippingAddressLine2) {
        this.shippingAddressLine2 = shippingAddressLine2;
    }

    public String getShippingAddressLine2() {
        return shippingAddressLine2;
    }

    public void setShippingAddressLine1(String shippingAddressLine1) {
        this.shippingAddressLine1 = shippingAddressLine1;
    }

    public String getShippingAddressLine1() {
        return shippingAddressLine1;
    }

    public void setPaymentTrnID(String paymentTrnID) {
        this.paymentTrnID = paymentTrnID;
    }

    public String getPaymentTrnID() {
        return paymentTrnID;
    }

    public void setCustomerID(int customerID) {
        this.customerID = customerID;
    }

    public int getCustomerID() {
        return customerID;
    }

    public void setBillingState(int billingState) {
        this.billingState = billingState;
    }

    public int getBillingState() {
        return billingState;
    }

    public void setBillingZipCode(String billingZipCode) {
        this.billingZipCode = billingZipCode;
    }

    public String getBillingZipCode() {
        return billingZipCode;
    }
}
