/*
 * Flat Gson-mapped record of one stock item, with each field filled from the JSON key in its
 * annotation and read or replaced by a getter and setter without checks or conversion. Ids and
 * rates are doubles, and some values stay Object so Gson keeps whatever JSON shape arrives.
 * stockID is a boxed Integer, so it is the only numeric-typed field that can be null.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class MasterItem {

    /**
     * Ids here are doubles, so a JSON 7 reads as 7.0 and an absent or null key leaves 0.0. Casting
     * back with (int) truncates, so 7.9 becomes 7.
     */
    @SerializedName("Type_ID")
    private double typeID;

    /**
     * Boxed Integer, so an absent or JSON null key leaves it null, and unboxing that into an int
     * throws NullPointerException. A fractional value such as 3.5 makes the Gson parse fail.
     */
    @SerializedName("Stock_ID")
    private Integer stockID;

    @SerializedName("Type")
    private String type;

    /**
     * Object-typed fields take Gson's default mapping: JSON strings become String, numbers Double,
     * booleans Boolean, objects a map and arrays a list. Callers must check the runtime type
     * before casting.
     */
    @SerializedName("Metal_Purity")
    private Object metalPurity;

    @SerializedName("Brand_ID")
    private double brandID;

    @SerializedName("Category")
    private Object category;

    /**
     * categoryID sits beside the Object category; the id is a number, while the category keeps
     * whatever JSON shape arrives.
     */
    @SerializedName("Category_ID")
    private double categoryID;

    @SerializedName("Cost_Rate")
    private double costRate;

    @SerializedName("Diamond_Type")
    private String diamondType;

    @SerializedName("Jewellery_Name")
    private String jewelleryName;

    @SerializedName("Reference")
    private Object reference;

    @SerializedName("Setting_Rate")
    private double settingRate;

    @SerializedName("Product_Type")
    private String productType;

    @SerializedName("Total_Metal_Weight")
    private double totalMetalWeight;

    /**
     * Kept as Object, so a numeric gross weight arrives as Double, while totalMetalWeight and
     * totalStoneWeight are typed double directly.
     */
    @SerializedName("GrossWeight")
    private Object grossWeight;

    /**
     * Stored as received; no URL parsing or checking happens in this class.
     */
    @SerializedName("Img_Video_Url")
    private String imgVideoUrl;

    /**
     * Primitive boolean, so a missing or null key reads as false, which cannot be told apart from
     * an explicit false.
     */
    @SerializedName("Is_Like")
    private boolean isLike;

    @SerializedName("Jewellery_For")
    private Object jewelleryFor;

    /**
     * Unlike the other id fields this one is a String, so Gson reads a JSON number here as its
     * text: 5 becomes "5".
     */
    @SerializedName("Jewellery_For_ID")
    private String jewelleryForID;

    @SerializedName("Lab_ID")
    private double labID;

    @SerializedName("Lab_Report_No")
    private Object labReportNo;

    @SerializedName("Metal_ID")
    private double metalID;

    @SerializedName("Metal_PurityColor")
    private Object metalPurityColor;

    @SerializedName("Jewellery_No")
    private String jewelleryNo;

    @SerializedName("Metal_Color")
    private Object metalColor;

    /**
     * The rate fields are plain doubles with no rounding; if callers add 0.1 and 0.2 they get
     * 0.30000000000000004.
     */
    @SerializedName("Price2_Rate")
    private double price2Rate;

    @SerializedName("Price3_Rate")
    private double price3Rate;

    @SerializedName("Price_Rate")
    private double priceRate;

    /**
     * Plain String with no fixed set of values enforced here; null when the key is absent.
     */
    @SerializedName("StockStatus")
    private String stockStatus;

    @SerializedName("Product_Type_ID")
    private double productTypeID;

    @SerializedName("Jewellery_Size")
    private String jewellerySize;

    @SerializedName("Remark")
    private Object remark;

    @SerializedName("Shape")
    private Object shape;

    @SerializedName("Sub_Type")
    private Object subType;

    /**
     * Numeric sub type id paired with the Object subType; an absent key gives 0.0 here but null
     * there.
     */
    @SerializedName("Sub_Type_ID")
    private double subTypeID;

    @SerializedName("Total_Stone_Weight")
    private double totalStoneWeight;

    @SerializedName("Appraisal")
    private Object appraisal;

    /**
     * Primitive boolean like isLike, so it is false when the key is missing.
     */
    @SerializedName("WithStone")
    private boolean withStone;

    @SerializedName("Sale_Rate")
    private double saleRate;

    /**
     * Kept separate from totalMetalWeight; nothing here adds the two.
     */
    @SerializedName("Total_Extra_Metal_Weight")
    private double totalExtraMetalWeight;

    @SerializedName("Brand")
    private String brand;

    @SerializedName("Vendor")
    private Object vendor;

    @SerializedName("Vendor_ID")
    private double vendorID;

    @SerializedName("VendorStock")
    private Object vendorStock;

    /**
     * Returns the stored double unchanged; converting it to an int id is left to the caller.
     */
    public double getTypeID() {
        return typeID;
    }

    public void setTypeID(double typeID) {
        this.typeID = typeID;
    }

    /**
     * May return null; see the field.
     */
    public Integer getStockID() {
        return stockID;
    }

    public void setStockID(Integer stockID) {
        this.stockID = stockID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getMetalPurity() {
        return metalPurity;
    }

    public void setMetalPurity(Object metalPurity) {
        this.metalPurity = metalPurity;
    }

    public double getBrandID() {
        return brandID;
    }

    public void setBrandID(double brandID) {
        this.brandID = brandID;
    }

    public Object getCategory() {
        return category;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public double getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(double categoryID) {
        this.categoryID = categoryID;
    }

    public double getCostRate() {
        return costRate;
    }

    public void setCostRate(double costRate) {
        this.costRate = costRate;
    }

    public String getDiamondType() {
        return diamondType;
    }

    public void setDiamondType(String diamondType) {
        this.diamondType = diamondType;
    }

    public String getJewelleryName() {
        return jewelleryName;
    }

    public void setJewelleryName(String jewelleryName) {
        this.jewelleryName = jewelleryName;
    }

    public Object getReference() {
        return reference;
    }

    public void setReference(Object reference) {
        this.reference = reference;
    }

    public double getSettingRate() {
        return settingRate;
    }

    public void setSettingRate(double settingRate) {
        this.settingRate = settingRate;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public double getTotalMetalWeight() {
        return totalMetalWeight;
    }

    public void setTotalMetalWeight(double totalMetalWeight) {
        this.totalMetalWeight = totalMetalWeight;
    }

    public Object getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(Object grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getImgVideoUrl() {
        return imgVideoUrl;
    }

    public void setImgVideoUrl(String imgVideoUrl) {
        this.imgVideoUrl = imgVideoUrl;
    }

    /**
     * Named isIsLike because the field is isLike and the getter adds the is prefix. Gson reads the
     * field directly, so the accessor name does not affect mapping.
     */
    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public Object getJewelleryFor() {
        return jewelleryFor;
    }

    public void setJewelleryFor(Object jewelleryFor) {
        this.jewelleryFor = jewelleryFor;
    }

    /**
     * Returns the string as received, with no conversion to a number.
     */
    public String getJewelleryForID() {
        return jewelleryForID;
    }

    public void setJewelleryForID(String jewelleryForID) {
        this.jewelleryForID = jewelleryForID;
    }

    public double getLabID() {
        return labID;
    }

    public void setLabID(double labID) {
        this.labID = labID;
    }

    public Object getLabReportNo() {
        return labReportNo;
    }

    public void setLabReportNo(Object labReportNo) {
        this.labReportNo = labReportNo;
    }

    public double getMetalID() {
        return metalID;
    }

    public void setMetalID(double metalID) {
        this.metalID = metalID;
    }

    public Object getMetalPurityColor() {
        return metalPurityColor;
    }

    public void setMetalPurityColor(Object metalPurityColor) {
        this.metalPurityColor = metalPurityColor;
    }

    public String getJewelleryNo() {
        return jewelleryNo;
    }

    public void setJewelleryNo(String jewelleryNo) {
        this.jewelleryNo = jewelleryNo;
    }

    public Object getMetalColor() {
        return metalColor;
    }

    public void setMetalColor(Object metalColor) {
        this.metalColor = metalColor;
    }

    public double getPrice2Rate() {
        return price2Rate;
    }

    public void setPrice2Rate(double price2Rate) {
        this.price2Rate = price2Rate;
    }

    public double getPrice3Rate() {
        return price3Rate;
    }

    public void setPrice3Rate(double price3Rate) {
        this.price3Rate = price3Rate;
    }

    public double getPriceRate() {
        return priceRate;
    }

    public void setPriceRate(double priceRate) {
        this.priceRate = priceRate;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public double getProductTypeID() {
        return productTypeID;
    }

    public void setProductTypeID(double productTypeID) {
        this.productTypeID = productTypeID;
    }

    public String getJewellerySize() {
        return jewellerySize;
    }

    public void setJewellerySize(String jewellerySize) {
        this.jewellerySize = jewellerySize;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getShape() {
        return shape;
    }

    public void setShape(Object shape) {
        this.shape = shape;
    }

    /**
     * Returns the raw Object, so check for null and for its runtime type before use, since Gson
     * picks the type from the JSON.
     */
    public Object getSubType() {
        return subType;
    }

    public void setSubType(Object subType) {
        this.subType = subType;
    }

    public double getSubTypeID() {
        return subTypeID;
    }

    public void setSubTypeID(double subTypeID) {
        this.subTypeID = subTypeID;
    }

    public double getTotalStoneWeight() {
        return totalStoneWeight;
    }

    public void setTotalStoneWeight(double totalStoneWeight) {
        this.totalStoneWeight = totalStoneWeight;
    }

    public Object getAppraisal() {
        return appraisal;
    }

    public void setAppraisal(Object appraisal) {
        this.appraisal = appraisal;
    }

    public boolean isWithStone() {
        return withStone;
    }

    public void setWithStone(boolean withStone) {
        this.withStone = withStone;
    }

    public double getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(double saleRate) {
        this.saleRate = saleRate;
    }

    public double getTotalExtraMetalWeight() {
        return totalExtraMetalWeight;
    }

    public void setTotalExtraMetalWeight(double totalExtraMetalWeight) {
        this.totalExtraMetalWeight = totalExtraMetalWeight;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Object getVendor() {
        return vendor;
    }

    public void setVendor(Object vendor) {
        this.vendor = vendor;
    }

    public double getVendorID() {
        return vendorID;
    }

    public void setVendorID(double vendorID) {
        this.vendorID = vendorID;
    }

    public Object getVendorStock() {
        return vendorStock;
    }

    /**
     * Object setters accept any value, including types Gson itself would not produce.
     */
    public void setVendorStock(Object vendorStock) {
        this.vendorStock = vendorStock;
    }

    /**
     * Gson uses this no-argument constructor to create instances before assigning fields, so every
     * field starts at its Java default of 0.0, false or null.
     */
    public MasterItem() {
    }
}
