/*
 * Models the combined cart reply that Gson builds from JSON: a success flag and a message, then a
 * Result holding diamond rows, jewellery rows, a country list and the saved billing and shipping
 * address. Every class here is plain data read through getters, and the one mutator is
 * Cart.setStockStatus, which changes a diamond's status in place after loading. When a key is
 * absent, objects and boxed numbers stay null, booleans stay false and ints stay 0. The nested
 * classes go through Java serialization, so any field type added to them must also be Serializable
 * or writing them throws NotSerializableException.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of the combined diamond and jewellery cart list. Result is passed on to checkout as a
 * Serializable extra, so everything inside it is Serializable.
 */
public class NewCartResponseModle implements Serializable {

    /**
     * False both when the server reports failure and when the key is missing, since Gson leaves
     * the primitive at its default.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply has no Result key, so callers must check it before reading the cart
     * lists or address fields.
     */
    @SerializedName("Result")
    private Result result;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The cart rows plus the saved billing and shipping address used to prefill checkout.
     */
    public static class Result implements Serializable {

        /**
         * Diamond rows. This is null rather than empty when the key is absent, so callers must
         * handle both cases before iterating.
         */
        @SerializedName("Cart")
        private ArrayList<Cart> cart;

        /**
         * Jewellery rows, held in a list separate from the diamonds with their own row type.
         */
        @SerializedName("ResponseJewellertItemList")
        private ArrayList<ResponseJewellertItemList> responseJewellertItemList;

        /**
         * Country entries for the address fields. Their element type is declared elsewhere and
         * must itself be Serializable for Result to serialize.
         */
        @SerializedName("CountryList")
        private ArrayList<DataModel> countryList;

        @SerializedName("BillingAddressLine1")
        private String billingAddressLine1;

        @SerializedName("BillingAddressLine2")
        private String billingAddressLine2;

        /**
         * Billing country, state and city are numeric ids, boxed so that an absent value stays
         * null instead of becoming 0. The zip code stays a String so its text is kept exactly as
         * sent; for example, "04011" keeps its leading zero.
         */
        @SerializedName("BillingCountryID")
        private Integer billingCountryID;

        @SerializedName("BillingState")
        private Integer billingState;

        @SerializedName("BillingCity")
        private Integer billingCity;

        @SerializedName("BillingZipCode")
        private String billingZipCode;

        @SerializedName("ShippingAddressLine1")
        private String shippingAddressLine1;

        @SerializedName("ShippingAddressLine2")
        private String shippingAddressLine2;

        /**
         * Shipping location ids follow the same boxed-Integer rule as billing, so null means no
         * saved shipping value.
         */
        @SerializedName("ShippingCountryID")
        private Integer shippingCountryID;

        @SerializedName("ShippingState")
        private Integer shippingState;

        @SerializedName("ShippingCity")
        private Integer shippingCity;

        @SerializedName("ShippingZipCode")
        private String shippingZipCode;

        /**
         * Returns the stored list itself, so changes made through it show up in this Result and in
         * anything serialized from it later.
         */
        public ArrayList<Cart> getCart() {
            return cart;
        }

        public ArrayList<ResponseJewellertItemList> getResponseJewellertItemList() {
            return responseJewellertItemList;
        }

        public ArrayList<DataModel> getCountryList() {
            return countryList;
        }

        public String getBillingAddressLine1() {
            return billingAddressLine1;
        }

        public String getBillingAddressLine2() {
            return billingAddressLine2;
        }

        public Integer getBillingCountryID() {
            return billingCountryID;
        }

        public Integer getBillingState() {
            return billingState;
        }

        public Integer getBillingCity() {
            return billingCity;
        }

        public String getBillingZipCode() {
            return billingZipCode;
        }

        public String getShippingAddressLine1() {
            return shippingAddressLine1;
        }

        public String getShippingAddressLine2() {
            return shippingAddressLine2;
        }

        public Integer getShippingCountryID() {
            return shippingCountryID;
        }

        public Integer getShippingState() {
            return shippingState;
        }

        public Integer getShippingCity() {
            return shippingCity;
        }

        public String getShippingZipCode() {
            return shippingZipCode;
        }
    }

    /**
     * One diamond in the cart.
     */
    public static class Cart implements Serializable {

        /**
         * Boxed so that a row without CartID reads as null rather than 0.
         */
        @SerializedName("CartID")
        private Integer cartID;

        @SerializedName("StoneNo")
        private String stoneNo;

        @SerializedName("StockID")
        private Integer stockID;

        @SerializedName("StockStatus")
        private String stockStatus;

        @SerializedName("Shape")
        private String shape;

        /**
         * Weight, rates and amounts arrive as text and stay unparsed here. CostDiscount is the one
         * numeric value, a boxed Double that may be null.
         */
        @SerializedName("Weight")
        private String weight;

        @SerializedName("Color")
        private String color;

        @SerializedName("Clarity")
        private String clarity;

        @SerializedName("Cut")
        private String cut;

        @SerializedName("Polish")
        private String polish;

        @SerializedName("Symm")
        private String symm;

        @SerializedName("FlrIntens")
        private String flrIntens;

        @SerializedName("Lab")
        private String lab;

        @SerializedName("LabReportNo")
        private String labReportNo;

        @SerializedName("Location")
        private String location;

        @SerializedName("Measurement")
        private String measurement;

        @SerializedName("TableDiameterPer")
        private String tableDiameterPer;

        @SerializedName("TotalDepthPer")
        private String totalDepthPer;

        @SerializedName("LiveRapRate")
        private String liveRapRate;

        @SerializedName("CostDiscount")
        private Double costDiscount;

        @SerializedName("CostRate")
        private String costRate;

        @SerializedName("CostAmt")
        private String costAmt;

        /**
         * A missing Is_FancyColor key reads as false.
         */
        @SerializedName("Is_FancyColor")
        private boolean isFancyColor;

        @SerializedName("StoneImgUrl")
        private String stoneImgUrl;

        @SerializedName("VideoUrl")
        private String videoUrl;

        @SerializedName("CertificateFileUrl")
        private String certificateFileUrl;

        @SerializedName("DiamondTypeName")
        private String diamondTypeName;

        public Integer getCartID() {
            return cartID;
        }

        public String getStoneNo() {
            return stoneNo;
        }

        public Integer getStockID() {
            return stockID;
        }

        /**
         * Several getters turn a null field into an empty string; for example, a JSON Shape of
         * null makes getShape return "". getStoneNo, getColor, getLabReportNo, getLocation,
         * getTotalDepthPer, getLiveRapRate, getCostRate, getCostAmt and getDiamondTypeName return
         * the raw field and can be null.
         */
        public String getStockStatus() {
            return stockStatus == null ? "" : stockStatus;
        }

        public String getShape() {
            return shape == null ? "" : shape;
        }

        public String getWeight() {
            return weight == null ? "" : weight;
        }

        public String getColor() {
            return color;
        }

        public String getClarity() {
            return clarity == null ? "" : clarity;
        }

        public String getCut() {
            return cut == null ? "" : cut;
        }

        public String getPolish() {
            return polish == null ? "" : polish;
        }

        public String getSymm() {
            return symm == null ? "" : symm;
        }

        public String getFlrIntens() {
            return flrIntens == null ? "" : flrIntens;
        }

        public String getLab() {
            return lab == null ? "" : lab;
        }

        public String getLabReportNo() {
            return labReportNo;
        }

        public String getLocation() {
            return location;
        }

        public String getMeasurement() {
            return measurement == null ? "" : measurement;
        }

        public String getTableDiameterPer() {
            return tableDiameterPer == null ? "" : tableDiameterPer;
        }

        public String getTotalDepthPer() {
            return totalDepthPer;
        }

        public String getLiveRapRate() {
            return liveRapRate;
        }

        public Double getCostDiscount() {
            return costDiscount;
        }

        public String getCostRate() {
            return costRate;
        }

        public String getCostAmt() {
            return costAmt;
        }

        /**
         * Named after the JSON key rather than the field. It returns false when the key was
         * absent.
         */
        public boolean getIs_FancyColor() {
            return isFancyColor;
        }

        public String getStoneImgUrl() {
            return stoneImgUrl == null ? "" : stoneImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl == null ? "" : videoUrl;
        }

        public String getCertificateFileUrl() {
            return certificateFileUrl == null ? "" : certificateFileUrl;
        }

        public String getDiamondTypeName() {
            return diamondTypeName;
        }

        /**
         * The one setter in this file; it overwrites the status in place. Because getStockStatus
         * maps null to "", setting null here still reads back as an empty string.
         */
        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }
    }

    /**
     * One jewellery item in the cart.
     */
    public static class ResponseJewellertItemList implements Serializable {

        /**
         * Boxed so that a missing JWLCartID is null, whereas StockID and Qty are primitives and
         * fall back to 0.
         */
        @SerializedName("JWLCartID")
        private Integer jwlCartID;

        @SerializedName("StockID")
        private int stockID;

        @SerializedName("JewelleryNo")
        private String jewelleryNo;

        @SerializedName("JewelleryName")
        private String jewelleryName;

        @SerializedName("GoldType")
        private String goldType;

        @SerializedName("PurityValueName")
        private String purityValueName;

        @SerializedName("ColorValueName")
        private String colorValueName;

        @SerializedName("JWLDMShape")
        private String jwlDMShape;

        /**
         * Boxed Double that is null when the item carries no SaleRate, so any arithmetic on it
         * needs a null check first.
         */
        @SerializedName("SaleRate")
        private Double saleRate;

        /**
         * Reads 0 when Qty is absent from the row.
         */
        @SerializedName("Qty")
        private int qty;

        @SerializedName("JWLStockStatus")
        private String jwlStockStatus;

        @SerializedName("JWLImageURL")
        private String jwlImageURL;

        public Integer getJWLCartID() {
            return jwlCartID;
        }

        public int getStockID() {
            return stockID;
        }

        public String getJewelleryNo() {
            return jewelleryNo;
        }

        public String getJewelleryName() {
            return jewelleryName;
        }

        public String getGoldType() {
            return goldType;
        }

        public String getPurityValueName() {
            return purityValueName;
        }

        public String getColorValueName() {
            return colorValueName;
        }

        public String getJWLDMShape() {
            return jwlDMShape;
        }

        public Double getSaleRate() {
            return saleRate;
        }

        public int getQty() {
            return qty;
        }

        /**
         * Returned as received: unlike Cart's status, this getter has no empty-string fallback and
         * there is no matching setter.
         */
        public String getJWLStockStatus() {
            return jwlStockStatus;
        }

        public String getJWLImageURL() {
            return jwlImageURL;
        }
    }
}
