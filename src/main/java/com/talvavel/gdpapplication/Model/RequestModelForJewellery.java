/*
 * Carries the filters, sort and paging for a jewellery listing request. It holds customer,
 * category and subcategory, diamond type, price, weight, diamond size and carat ranges, stone
 * status, page size and number, sort column and direction, and start and end indexes. Gson writes
 * each field under its @SerializedName key, and the class also implements Serializable so a whole
 * instance can go through Java serialization. Every field is an object type, so unset ones stay
 * null and, under Gson's default settings, are left out.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestModelForJewellery implements Serializable {

    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;

    @SerializedName("Category")
    @Expose
    private String category;

    @SerializedName("SubCategory")
    @Expose
    private String subCategory;

    @SerializedName("Diamond_Type")
    @Expose
    private String DiamondType;

    public String getDiamondType() {
        return DiamondType;
    }

    public void setDiamondType(String diamondType) {
        DiamondType = diamondType;
    }

    /**
     * Each F/T pair (price, weight, diamond size, carat) is sent exactly as set; nothing here
     * orders or bounds the two values.
     */
    @SerializedName("PriceF")
    @Expose
    private Double priceF;

    @SerializedName("PriceT")
    @Expose
    private Double priceT;

    @SerializedName("WeightF")
    @Expose
    private Double weightF;

    @SerializedName("WeightT")
    @Expose
    private Double weightT;

    @SerializedName("DiamondSizeF")
    @Expose
    private Double diamondSizeF;

    @SerializedName("DiamondSizeT")
    @Expose
    private Double diamondSizeT;

    @SerializedName("DiamondCtF")
    @Expose
    private Double diamondCtF;

    @SerializedName("DiamondCtT")
    @Expose
    private Double diamondCtT;

    /**
     * StoneStatus is a plain String passed through without checks.
     */
    @SerializedName("StoneStatus")
    @Expose
    private String stoneStatus;

    /**
     * PageSize and PageNo are independent of inStartIndex and inEndIndex, and none is derived from
     * the others. For example, PageNo 3 with PageSize 20 leaves both index fields null unless the
     * caller sets them.
     */
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;

    @SerializedName("PageNo")
    @Expose
    private Integer pageNo;

    /**
     * The JSON key is ShortBy, and the name sent comes from this annotation string, not from the
     * field name. Renaming the field keeps the key, while changing the string changes what is
     * sent.
     */
    @SerializedName("ShortBy")
    @Expose
    private String shortBy;

    /**
     * AscDesc is a free String; no direction values are checked here.
     */
    @SerializedName("AscDesc")
    @Expose
    private String ascDesc;

    /**
     * Gson matches keys case-sensitively, so the lower-case "in" prefix on these two keys matters
     * when reading or writing JSON.
     */
    @SerializedName("inStartIndex")
    @Expose
    private Integer inStartIndex;
    @SerializedName("inEndIndex")
    @Expose
    private Integer inEndIndex;

    public Integer getCustomerID() {
        return customerID;
    }

    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public Double getPriceF() {
        return priceF;
    }

    public void setPriceF(Double priceF) {
        this.priceF = priceF;
    }

    public Double getPriceT() {
        return priceT;
    }

    public void setPriceT(Double priceT) {
        this.priceT = priceT;
    }

    public Double getWeightF() {
        return weightF;
    }

    public void setWeightF(Double weightF) {
        this.weightF = weightF;
    }

    public Double getWeightT() {
        return weightT;
    }

    public void setWeightT(Double weightT) {
        this.weightT = weightT;
    }

    public Double getDiamondSizeF() {
        return diamondSizeF;
    }

    public void setDiamondSizeF(Double diamondSizeF) {
        this.diamondSizeF = diamondSizeF;
    }

    public Double getDiamondSizeT() {
        return diamondSizeT;
    }

    public void setDiamondSizeT(Double diamondSizeT) {
        this.diamondSizeT = diamondSizeT;
    }

    public Double getDiamondCtF() {
        return diamondCtF;
    }

    public void setDiamondCtF(Double diamondCtF) {
        this.diamondCtF = diamondCtF;
    }

    public Double getDiamondCtT() {
        return diamondCtT;
    }

    public void setDiamondCtT(Double diamondCtT) {
        this.diamondCtT = diamondCtT;
    }

    public String getStoneStatus() {
        return stoneStatus;
    }

    public void setStoneStatus(String stoneStatus) {
        this.stoneStatus = stoneStatus;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public String getShortBy() {
        return shortBy;
    }

    public void setShortBy(String shortBy) {
        this.shortBy = shortBy;
    }

    public String getAscDesc() {
        return ascDesc;
    }

    public void setAscDesc(String ascDesc) {
        this.ascDesc = ascDesc;
    }

    public Integer getInStartIndex() {
        return inStartIndex;
    }

    public void setInStartIndex(Integer inStartIndex) {
        this.inStartIndex = inStartIndex;
    }

    public Integer getInEndIndex() {
        return inEndIndex;
    }

    public void setInEndIndex(Integer inEndIndex) {
        this.inEndIndex = inEndIndex;
    }
}
