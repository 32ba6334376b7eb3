/*
 * Holds one product row of a product list as Gson reads it from JSON: ids, name, item number,
 * display price, colour, clarity and gold-type ids, size, weight, image URL and defaults. Gson
 * sets all fields by reflection from the keys in their @SerializedName annotations, whatever order
 * the declarations take, so the setters only serve later edits. A missing key leaves numbers at 0
 * and text fields null.
 */
package com.talvavel.gdpapplication.Model.ProductList;

import com.google.gson.annotations.SerializedName;

public class ProductListResult {

    @SerializedName("Product_Detail_Id")
    private String productDetailId;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("ItemNo")
    private String itemNo;

    /**
     * Price_Display is kept as the text read from JSON, separate from the numeric price below;
     * nothing here keeps the two in step.
     */
    @SerializedName("Price_Display")
    private String priceDisplay;

    @SerializedName("ItemType")
    private String itemType;

    /**
     * These three ids are ints, so a JSON value like 2.0 reads as 2 while 2.5 makes Gson throw.
     */
    @SerializedName("Color_Id")
    private int colorId;

    @SerializedName("Color_And_Clarity_Id")
    private int colorAndClarityId;

    @SerializedName("GoldType_Id")
    private int goldTypeId;

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDetailId() {
        return productDetailId;
    }

    public void setProductDetailId(String productDetailId) {
        this.productDetailId = productDetailId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }



    public int getColorAndClarityId() {
        return colorAndClarityId;
    }

    public void setColorAndClarityId(int colorAndClarityId) {
        this.colorAndClarityId = colorAndClarityId;
    }



    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public int getClarityId() {
        return clarityId;
    }

    public void setClarityId(int clarityId) {
        this.clarityId = clarityId;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * The blank line after the annotation does not detach it; it still applies to the field that
     * follows.
     */
    @SerializedName("ProductSize")

    private String productSize;

    @SerializedName("Clarity_Id")

    private int clarityId;

    @SerializedName("TotalWeight")
    private double totalWeight;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getDefaultColorClarity() {
        return defaultColorClarity;
    }

    public void setDefaultColorClarity(String defaultColorClarity) {
        this.defaultColorClarity = defaultColorClarity;
    }

    public int getGoldTypeId() {
        return goldTypeId;
    }

    public void setGoldTypeId(int goldTypeId) {
        this.goldTypeId = goldTypeId;
    }

    public String getDefaultGoldWeight() {
        return defaultGoldWeight;
    }

    public void setDefaultGoldWeight(String defaultGoldWeight) {
        this.defaultGoldWeight = defaultGoldWeight;
    }

    /**
     * Unlike the Object-typed image field of the product detail Model, this is a String: a JSON
     * number is stored as its text, and an array or object makes Gson throw.
     */
    @SerializedName("Image_Url")
    private String imageUrl;

    @SerializedName("Price")
    private double price;

    @SerializedName("DefaultColorClarity")
    private String defaultColorClarity;

    /**
     * Default gold weight stays text, e.g. "4.25", so numeric use needs a parse first.
     */
    @SerializedName("DefaultGoldWeight")
    private String defaultGoldWeight;

}
