/*
 * Holds the product's default configuration as Gson reads it from the JSON model object:
 * identifiers, quantity, gold, colour and clarity choices, weights, labour charge and price. Gson
 * fills the fields directly by reflection from the key in each @SerializedName, so declaring the
 * fields after the accessors has no effect on parsing, and the setters only matter to code that
 * changes values later. Keys missing from the JSON leave ints and doubles at 0, booleans false and
 * the rest null.
 */
package com.talvavel.gdpapplication.Model.ProductDefaultDetail;

import com.google.gson.annotations.SerializedName;

public class Model {

    /**
     * Product id, item number and item type are kept as text; a JSON number here is turned into
     * its literal string, e.g. 1024 becomes "1024".
     */
    @SerializedName("Product_Detail_Id")
    private String productDetailId;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("ItemNo")
    private String itemNo;

    @SerializedName("ItemType")
    private String itemType;

    /**
     * Matched to the key Qty; a fractional value such as 1.5 makes Gson throw, because the field
     * is an int.
     */
    @SerializedName("Qty")
    private int Qty;

    public int getDiamondType() {
        return DiamondType;
    }

    public void setDiamondType(int diamondType) {
        DiamondType = diamondType;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public boolean isEngraving() {
        return Engraving;
    }

    public void setEngraving(boolean engraving) {
        Engraving = engraving;
    }



    public int getPurityCodeId() {
        return purityCodeId;
    }

    public void setPurityCodeId(int purityCodeId) {
        this.purityCodeId = purityCodeId;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    public double getTodaysGoldRate() {
        return todaysGoldRate;
    }

    public void setTodaysGoldRate(double todaysGoldRate) {
        this.todaysGoldRate = todaysGoldRate;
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

    public double getLabourCharges() {
        return labourCharges;
    }

    public void setLabourCharges(double labourCharges) {
        this.labourCharges = labourCharges;
    }

    /**
     * Returns the piece count as the text Gson read, not a number, so any arithmetic on it needs a
     * parse first.
     */
    public String getTotalPcs() {
        return totalPcs;
    }

    public void setTotalPcs(String totalPcs) {
        this.totalPcs = totalPcs;
    }

    public int getColorAndClarityId() {
        return colorAndClarityId;
    }

    public void setColorAndClarityId(int colorAndClarityId) {
        this.colorAndClarityId = colorAndClarityId;
    }

    public boolean isWithStone() {
        return withStone;
    }

    public void setWithStone(boolean withStone) {
        this.withStone = withStone;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public int getColorCodeId() {
        return colorCodeId;
    }

    public void setColorCodeId(int colorCodeId) {
        this.colorCodeId = colorCodeId;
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
     * The return type is Object because the field is: a JSON string comes back as String, a number
     * as Double, an array as a List and an object as a Map, so callers should check the type
     * before casting.
     */
    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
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
     * Fields from here down are still mapped by Gson; the capitalised names DiamondType, Comment
     * and Engraving only affect Java code, since the JSON keys come from the annotations.
     */
    @SerializedName("Diamond_Type")
    private int DiamondType;

    @SerializedName("Comment")
    private String Comment;

    @SerializedName("Engraving")
    private boolean Engraving;

    @SerializedName("PurityCodeId")
    private int purityCodeId;

    @SerializedName("Price_Display")
    private String priceDisplay;

    /**
     * Read as a double, so an integer rate such as 5800 arrives as 5800.0.
     */
    @SerializedName("TodaysGoldRate")
    private double todaysGoldRate;



    @SerializedName("ColorCodeId")
    private int colorCodeId;


    @SerializedName("Clarity_Id")
    private int clarityId;



    /**
     * The default colour/clarity and gold weight are text, so a numeric weight like 3.5 is held as
     * "3.5" and must be parsed before use.
     */
    @SerializedName("DefaultColorClarity")
    private String defaultColorClarity;

    @SerializedName("DefaultGoldWeight")
    private String defaultGoldWeight;

    @SerializedName("ProductSize")
    private String productSize;

    @SerializedName("Color_Id")
    private int colorId;


    @SerializedName("Color_And_Clarity_Id")
    private int colorAndClarityId;

    @SerializedName("GoldType_Id")
    private int goldTypeId;

    @SerializedName("Image_Url")
    private Object imageUrl;

    @SerializedName("Price")
    private double price;

    @SerializedName("WithStone")
    private boolean withStone;

    /**
     * Total weight and labour charges are doubles, unlike the text piece count declared between
     * them.
     */
    @SerializedName("TotalWeight")
    private double totalWeight;

    @SerializedName("TotalPcs")
    private String totalPcs;

    @SerializedName("LabourCharges")
    private double labourCharges;


}
