/*
 * Describes one product configuration to add to a cart. It holds the customer and product-detail
 * ids, the chosen gold type, metal purity and color, stone color and clarity, quantity, amount,
 * weight, and stone and engraving flags, plus device, comment, diamond type and price type.
 * Callers set the fields, and Gson writes each one under its @SerializedName key. Every field is
 * an object type, so unset ones stay null and are omitted under Gson's default settings.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestModelAddtoCart {

    @SerializedName("Cust_ID")
    @Expose
    private Integer custID;

    @SerializedName("Product_Detail_Id")
    @Expose
    private Integer productDetailId;

    @SerializedName("GoldType_Id")
    @Expose
    private Integer goldTypeId;

    @SerializedName("Metal_Purity_Id")
    @Expose
    private Integer metalPurityId;

    @SerializedName("Metal_Color_Id")
    @Expose
    private Integer metalColorId;

    /**
     * Color_And_Clarity_Id is its own key beside the separate Color_Id and Clarity_Id; setting it
     * does not set or clear either of those.
     */
    @SerializedName("Color_And_Clarity_Id")
    @Expose
    private Integer colorAndClarityId;

    @SerializedName("Color_Id")
    @Expose
    private Integer colorId;

    @SerializedName("Clarity_Id")
    @Expose
    private Integer clarityId;

    @SerializedName("Qty")
    @Expose
    private Integer qty;

    /**
     * Amount and TotalWeight are taken as given; the class does not compute Amount from Qty or
     * from any rate.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;

    /**
     * WithStone and Engraving are Boolean objects, so their getters return null when unset, and
     * unboxing that result into a boolean throws NullPointerException.
     */
    @SerializedName("WithStone")
    @Expose
    private Boolean withStone;

    @SerializedName("DeviceType")
    @Expose
    private String deviceType;

    @SerializedName("Comment")
    @Expose
    private String comment;

    @SerializedName("TotalWeight")
    @Expose
    private Double totalWeight;

    @SerializedName("Engraving")
    @Expose
    private Boolean engraving;

    /**
     * This field uses the underscored key Diamond_Type, unlike the DiamondType key in the
     * master-list request.
     */
    @SerializedName("Diamond_Type")
    @Expose
    private String DiamondType;

    /**
     * PriceType is an open String; no set of allowed values is enforced here.
     */
    @SerializedName("PriceType")
    @Expose
    private String PriceType;

    public String getDiamondType() {
        return DiamondType;
    }

    public void setDiamondType(String diamondType) {
        DiamondType = diamondType;
    }

    public String getPriceType() {
        return PriceType;
    }

    public void setPriceType(String priceType) {
        PriceType = priceType;
    }

    public Integer getProductDetailId() {
        return productDetailId;
    }

    public void setProductDetailId(Integer productDetailId) {
        this.productDetailId = productDetailId;
    }

    public Integer getGoldTypeId() {
        return goldTypeId;
    }

    public void setGoldTypeId(Integer goldTypeId) {
        this.goldTypeId = goldTypeId;
    }

    public Integer getMetalPurityId() {
        return metalPurityId;
    }

    public void setMetalPurityId(Integer metalPurityId) {
        this.metalPurityId = metalPurityId;
    }

    public Integer getMetalColorId() {
        return metalColorId;
    }

    public void setMetalColorId(Integer metalColorId) {
        this.metalColorId = metalColorId;
    }

    public Integer getColorAndClarityId() {
        return colorAndClarityId;
    }

    public void setColorAndClarityId(Integer colorAndClarityId) {
        this.colorAndClarityId = colorAndClarityId;
    }

    public Integer getColorId() {
        return colorId;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
    }

    public Integer getClarityId() {
        return clarityId;
    }

    public void setClarityId(Integer clarityId) {
        this.clarityId = clarityId;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Boolean getWithStone() {
        return withStone;
    }

    public void setWithStone(Boolean withStone) {
        this.withStone = withStone;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public Boolean getEngraving() {
        return engraving;
    }

    public void setEngraving(Boolean engraving) {
        this.engraving = engraving;
    }

    /**
     * The Cust_ID key maps to custID, so the accessors here are getCustID and setCustID rather
     * than being named after the JSON key.
     */
    public Integer getCustID() {
        return custID;
    }

    public void setCustID(Integer custID) {
        this.custID = custID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
