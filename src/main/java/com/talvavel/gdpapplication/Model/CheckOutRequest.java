/*
 * Request body for a checkout, holding billing and shipping addresses, customer and device
 * details, diamond type, API key and the stone and jewellery cart ids. Every field is @Expose so
 * that a Gson built with excludeFieldsWithoutExposeAnnotation still writes it. City, state,
 * country and customer ids are boxed Integers, so unset ones stay null, and default Gson leaves
 * null fields out of the JSON.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole request be put into a Bundle or Intent extra with
 * putSerializable.
 */
public class CheckOutRequest implements Serializable {

	@SerializedName("Shipping_AddressLine1")
	@Expose
	private String shippingAddressLine1;

	@SerializedName("DeviceType")
	@Expose
	private String deviceType;

	/**
	 * City and state are integer ids, while address lines and zip codes are free text strings.
	 */
	@SerializedName("Shipping_City")
	@Expose
	private Integer shippingCity;

	@SerializedName("Shipping_AddressLine2")
	@Expose
	private String shippingAddressLine2;

	@SerializedName("Diamond_Type")
	@Expose
	private String DiamondType;

	@SerializedName("Stone_CartID")
	@Expose
	private String Stone_CartID;

	@SerializedName("Shipping_Zip_Code")
	@Expose
	private String shippingZipCode;

	@SerializedName("Shipping_Country_ID")
	@Expose
	private Integer shippingCountryID;

	@SerializedName("Billing_City")
	@Expose
	private Integer billingCity;

	@SerializedName("Billing_AddressLine2")
	@Expose
	private String billingAddressLine2;

	/**
	 * Filled by callers; the class itself does no lookup of the key.
	 */
	@SerializedName("ApiKey")
	@Expose
	private String ApiKey;

	@SerializedName("Billing_State")
	@Expose
	private Integer billingState;

	@SerializedName("Billing_Country_ID")
	@Expose
	private Integer billingCountryID;

	@SerializedName("Billing_Zip_Code")
	@Expose
	private String billingZipCode;

	@SerializedName("Shipping_State")
	@Expose
	private Integer shippingState;

	@SerializedName("Customer_ID")
	@Expose
	private Integer customerID;

	@SerializedName("Billing_AddressLine1")
	@Expose
	private String billingAddressLine1;


	/**
	 * The stone and jewellery cart ids are separate fields, so one request can carry either kind
	 * of cart or both.
	 */
	@SerializedName("Jewellery_CartID")
	@Expose
	private String Jewellery_CartID;

	public String getApiKey() {
		return ApiKey;
	}

	public void setApiKey(String apiKey) {
		ApiKey = apiKey;
	}

	public String getDiamondType() {
		return DiamondType;
	}

	public void setDiamondType(String diamondType) {
		DiamondType = diamondType;
	}

	public Integer getCustomerID() {
		return customerID;
	}

	public void setCustomerID(Integer customerID) {
		this.customerID = customerID;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getBillingAddressLine1() {
		return billingAddressLine1;
	}

	public void setBillingAddressLine1(String billingAddressLine1) {
		this.billingAddressLine1 = billingAddressLine1;
	}

	public String getBillingAddressLine2() {
		return billingAddressLine2;
	}

	public void setBillingAddressLine2(String billingAddressLine2) {
		this.billingAddressLine2 = billingAddressLine2;
	}

	public Integer getBillingCity() {
		return billingCity;
	}

	public void setBillingCity(Integer billingCity) {
		this.billingCity = billingCity;
	}

	public Integer getBillingState() {
		return billingState;
	}

	public void setBillingState(Integer billingState) {
		this.billingState = billingState;
	}

	public Integer getBillingCountryID() {
		return billingCountryID;
	}

	public void setBillingCountryID(Integer billingCountryID) {
		this.billingCountryID = billingCountryID;
	}

	public String getBillingZipCode() {
		return billingZipCode;
	}

	public void setBillingZipCode(String billingZipCode) {
		this.billingZipCode = billingZipCode;
	}

	public String getShippingAddressLine1() {
		return shippingAddressLine1;
	}

	public void setShippingAddressLine1(String shippingAddressLine1) {
		this.shippingAddressLine1 = shippingAddressLine1;
	}

	public String getShippingAddressLine2() {
		return shippingAddressLine2;
	}

	public void setShippingAddressLine2(String shippingAddressLine2) {
		this.shippingAddressLine2 = shippingAddressLine2;
	}

	public Integer getShippingCity() {
		return shippingCity;
	}

	public void setShippingCity(Integer shippingCity) {
		this.shippingCity = shippingCity;
	}

	public Integer getShippingState() {
		return shippingState;
	}

	public void setShippingState(Integer shippingState) {
		this.shippingState = shippingState;
	}

	public Integer getShippingCountryID() {
		return shippingCountryID;
	}

	public void setShippingCountryID(Integer shippingCountryID) {
		this.shippingCountryID = shippingCountryID;
	}

	public String getShippingZipCode() {
		return shippingZipCode;
	}

	public void setShippingZipCode(String shippingZipCode) {
		this.shippingZipCode = shippingZipCode;
	}


	/**
	 * Accessor names differ from the field names. Gson reads fields, not getters, so renaming
	 * these methods would not change the JSON.
	 */
	public String getStoneCartID() {
		return Stone_CartID;
	}

	public void setStoneCartID(String stone_CartID) {
		Stone_CartID = stone_CartID;
	}

	public String getJewelleryCartID() {
		return Jewellery_CartID;
	}

	public void setJewelleryCartID(String jewellery_CartID) {
		Jewellery_CartID = jewellery_CartID;
	}
}
