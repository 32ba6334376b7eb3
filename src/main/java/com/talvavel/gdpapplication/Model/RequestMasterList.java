/*
 * Collects the filter and sort criteria for a master-list query. These run from stock, product
 * type and jewellery number through category, brand, metal and shape ids to price, weight and
 * diamond ranges. Field declarations are interleaved with accessors, but each field maps only to
 * the key in its own @SerializedName. All fields are object types, so any criterion left unset
 * stays null and, under Gson's default settings, is dropped from the JSON rather than sent as 0 or
 * empty.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestMasterList {

    @SerializedName("Stock_ID")
    @Expose
    private String Stock_ID;

    /**
     * Cust_ID and the later CustomerId are two separate fields with two separate keys; setting one
     * does not fill the other.
     */
    @SerializedName("Cust_ID")
    @Expose
    private Integer Cust_ID;

    /**
     * Ids such as this one are Strings, not Integers, so their values are sent as quoted JSON
     * strings.
     */
    @SerializedName("Product_Type_ID")
    @Expose
    private String Product_Type_ID;

    @SerializedName("SearchBy")
    @Expose
    private String SearchBy;

    @SerializedName("Jewellery_No")
    @Expose
    private String Jewellery_No;

    /**
     * These accessors sit ahead of the DiamondType field they read; Java resolves a field
     * regardless of where it is declared in the class body.
     */
    public String getDiamondType() {
        return DiamondType;
    }

    public void setDiamondType(String diamondType) {
        DiamondType = diamondType;
    }

    /**
     * DiamondDetailWeightF and T form a pair distinct from DiamondWeightF and T further down. Each
     * of the four is its own key, and none is derived from another.
     */
    public Double getDiamondDetailWeightF() {
        return DiamondDetailWeightF;
    }

    public void setDiamondDetailWeightF(Double diamondDetailWeightF) {
        DiamondDetailWeightF = diamondDetailWeightF;
    }

    public Double getDiamondDetailWeightT() {
        return DiamondDetailWeightT;
    }

    public void setDiamondDetailWeightT(Double diamondDetailWeightT) {
        DiamondDetailWeightT = diamondDetailWeightT;
    }

    /**
     * This key is DiamondType without an underscore, unlike the Diamond_Type key that other
     * request models use for a field of the same name.
     */
    @SerializedName("DiamondType")
    @Expose
    private String DiamondType;

    @SerializedName("DiamondDetailWeightF")
    @Expose
    private Double DiamondDetailWeightF;

    @SerializedName("DiamondDetailWeightT")
    @Expose
    private Double DiamondDetailWeightT;

    public String getJewellery_No() {
        return Jewellery_No;
    }

    public void setJewellery_No(String jewelleryNo) {
        Jewellery_No = jewelleryNo;
    }

    public Double getDiamondWeightT() {
        return DiamondWeightT;
    }

    public void setDiamondWeightT(Double diamondWeightT) {
        DiamondWeightT = diamondWeightT;
    }

    public Double getDiamondWeightF() {
        return DiamondWeightF;
    }

    public void setDiamondWeightF(Double diamondWeightF) {
        DiamondWeightF = diamondWeightF;
    }

    @SerializedName("DiamondWeightT")
    @Expose
    private Double DiamondWeightT;

    @SerializedName("DiamondWeightF")
    @Expose
    private Double DiamondWeightF;

    @SerializedName("CustomerId")
    @Expose
    private Integer CustomerId;

    public Integer getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(Integer customerId) {
        CustomerId = customerId;
    }

    public String getStock_ID() {
        return Stock_ID;
    }

    public void setStock_ID(String stockId) {
        Stock_ID = stockId;
    }

    public Integer getCust_ID() {
        return Cust_ID;
    }

    public void setCust_ID(Integer custId) {
        Cust_ID = custId;
    }

    public String getProduct_Type_ID() {
        return Product_Type_ID;
    }

    public void setProduct_Type_ID(String productTypeId) {
        Product_Type_ID = productTypeId;
    }

    /**
     * Category_ID, Type_ID, Sub_Type_ID and Jewellery_For_ID are independent Strings; none is
     * cleared when another changes.
     */
    @SerializedName("Category_ID")
    @Expose
    private String Category_ID;

    public String getCategory_ID() {
        return Category_ID;
    }

    public void setCategory_ID(String categoryId) {
        Category_ID = categoryId;
    }

    public String getType_ID() {
        return Type_ID;
    }

    public void setType_ID(String typeId) {
        Type_ID = typeId;
    }

    @SerializedName("Type_ID")
    @Expose
    private String Type_ID;

    @SerializedName("Sub_Type_ID")
    @Expose
    private String Sub_Type_ID;

    public String getSub_Type_ID() {
        return Sub_Type_ID;
    }

    public void setSub_Type_ID(String subTypeId) {
        Sub_Type_ID = subTypeId;
    }

    public String getJewellery_For_ID() {
        return Jewellery_For_ID;
    }

    public void setJewellery_For_ID(String jewelleryForId) {
        Jewellery_For_ID = jewelleryForId;
    }

    @SerializedName("Jewellery_For_ID")
    @Expose
    private String Jewellery_For_ID;

    public String getBrand_ID() {
        return Brand_ID;
    }

    public void setBrand_ID(String brandId) {
        Brand_ID = brandId;
    }

    public String getVendor_ID() {
        return Vendor_ID;
    }

    public void setVendor_ID(String vendorId) {
        Vendor_ID = vendorId;
    }

    public String getShape_ID() {
        return Shape_ID;
    }

    public void setShape_ID(String shapeId) {
        Shape_ID = shapeId;
    }

    public String getMetal_ID() {
        return Metal_ID;
    }

    public void setMetal_ID(String metalId) {
        Metal_ID = metalId;
    }

    @SerializedName("Brand_ID")
    @Expose
    private String Brand_ID;

    @SerializedName("Vendor_ID")
    @Expose
    private String Vendor_ID;

    @SerializedName("Shape_ID")
    @Expose
    private String Shape_ID;

    @SerializedName("Metal_ID")
    @Expose
    private String Metal_ID;

    public Double getPriceF() {
        return PriceF;
    }

    public void setPriceF(Double priceF) {
        PriceF = priceF;
    }

    public Double getPriceT() {
        return PriceT;
    }

    public void setPriceT(Double priceT) {
        PriceT = priceT;
    }

    public Double getWeightF() {
        return WeightF;
    }

    public void setWeightF(Double weightF) {
        WeightF = weightF;
    }

    public Double getWeightT() {
        return WeightT;
    }

    public void setWeightT(Double weightT) {
        WeightT = weightT;
    }

    /**
     * PriceF/PriceT and WeightF/WeightT are sent exactly as set, and nothing here compares the two
     * values of a pair. For example, PriceF 500.0 with PriceT 100.0 goes out unchanged.
     */
    @SerializedName("PriceF")
    @Expose
    private Double PriceF;

    @SerializedName("PriceT")
    @Expose
    private Double PriceT;

    @SerializedName("WeightF")
    @Expose
    private Double WeightF;

    @SerializedName("WeightT")
    @Expose
    private Double WeightT;

    public String getSearchBy() {
        return SearchBy;
    }

    public void setSearchBy(String searchBy) {
        SearchBy = searchBy;
    }

    public String getSortBy() {
        return SortBy;
    }

    public void setSortBy(String sortBy) {
        SortBy = sortBy;
    }

    public String getApiKey() {
        return ApiKey;
    }

    /**
     * The capitalised field is assigned from a lower-case parameter, and that difference in case
     * is what keeps the bare assignment from writing the parameter to itself.
     */
    public void setApiKey(String apiKey) {
        ApiKey = apiKey;
    }

    /**
     * SortBy and SearchBy are plain Strings passed through unchanged; the class places no
     * restriction on their values.
     */
    @SerializedName("SortBy")
    @Expose
    private String SortBy;

    @SerializedName("ApiKey")
    @Expose
    private String ApiKey;
}
