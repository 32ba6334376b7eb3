/*
 * Holds one jewellery stock record as Gson maps it from a JSON object, each field bound to the
 * exact key in its annotation. The fields cover identifiers, names, rates, weights and descriptive
 * attributes. Most ids and all rates and weights are double, text fields are String, and a group
 * of loosely typed fields are Object, whose runtime type depends on what the JSON held. Every
 * accessor reads or writes its field with no conversion or check.
 */
package com.talvavel.gdpapplication.Model.jewellery;

import com.google.gson.annotations.SerializedName;

public class MasterItem1 {

	/**
	 * Ids in this class are doubles, so a JSON id of 42 arrives as 42.0; compare or cast with
	 * care, because a double holds whole numbers exactly only up to 2^53.
	 */
	@SerializedName("Lab_ID")
	private double labID;

	@SerializedName("Jewellery_Name")
	private String jewelleryName;

	/**
	 * Stays false when Is_Like is absent or null in the JSON; its accessors are setIsLike and
	 * isIsLike.
	 */
	@SerializedName("Is_Like")
	private boolean IsLike;

	@SerializedName("Brand_ID")
	private double brandID;

	/**
	 * Object fields take whatever Gson's default object adapter builds: a String for text, a
	 * Double for any number, a Boolean, a List for an array, a Map for an object, or null. Callers
	 * must check the runtime type before casting.
	 */
	@SerializedName("Lab_Report_No")
	private Object labReportNo;

	@SerializedName("Reference")
	private Object reference;

	@SerializedName("Appraisal")
	private Object appraisal;

	@SerializedName("Sub_Type_ID")
	private double subTypeID;

	/**
	 * The sale, price, price 2, price 3, cost and setting rates are independent doubles, and
	 * nothing in this class derives one from another or from the weights.
	 */
	@SerializedName("Sale_Rate")
	private double saleRate;

	@SerializedName("Shape")
	private Object shape;

	@SerializedName("Jewellery_Size")
	private String jewellerySize;

	@SerializedName("Remark")
	private Object remark;

	@SerializedName("Sub_Type")
	private Object subType;

	@SerializedName("Metal_PurityColor")
	private Object metalPurityColor;

	/**
	 * Total stone weight, total metal weight and total extra metal weight are stored as sent; no
	 * gross figure is summed here, and GrossWeight is kept as an untyped Object.
	 */
	@SerializedName("Total_Stone_Weight")
	private double totalStoneWeight;

	@SerializedName("Vendor_ID")
	private double vendorID;

	@SerializedName("Jewellery_No")
	private String jewelleryNo;

	@SerializedName("Price3_Rate")
	private double price3Rate;

	@SerializedName("Brand")
	private String brand;

	@SerializedName("Metal_Color")
	private Object metalColor;

	@SerializedName("Vendor")
	private Object vendor;

	@SerializedName("GrossWeight")
	private Object grossWeight;

	@SerializedName("Category")
	private Object category;

	/**
	 * The only boxed number in this class: it is null when Stock_ID is missing or null, so
	 * unboxing it into an int would throw NullPointerException, while a value like 15 arrives as
	 * 15.
	 */
	@SerializedName("Stock_ID")
	private Integer stockID;

	@SerializedName("Type_ID")
	private double typeID;

	/**
	 * Kept as the raw string from the payload, and nothing here checks that it is a well-formed
	 * URL.
	 */
	@SerializedName("Img_Video_Url")
	private String imgVideoUrl;

	/**
	 * Free text as sent, with no set of allowed statuses enforced here.
	 */
	@SerializedName("StockStatus")
	private String stockStatus;

	@SerializedName("Category_ID")
	private double categoryID;

	@SerializedName("Price2_Rate")
	private double price2Rate;

	@SerializedName("Setting_Rate")
	private double settingRate;

	@SerializedName("Type")
	private String type;

	@SerializedName("Jewellery_For")
	private Object jewelleryFor;

	@SerializedName("Cost_Rate")
	private double costRate;

	/**
	 * False when WithStone is absent; it is not derived from the stone weight, so the two values
	 * can disagree.
	 */
	@SerializedName("WithStone")
	private boolean withStone;

	@SerializedName("Diamond_Type")
	private String diamondType;

	@SerializedName("Metal_ID")
	private double metalID;

	@SerializedName("Total_Extra_Metal_Weight")
	private double totalExtraMetalWeight;

	/**
	 * Unlike the other ids, this is a String; Gson's string adapter also accepts a JSON number
	 * here and keeps its text, so 3 arrives as "3".
	 */
	@SerializedName("Jewellery_For_ID")
	private String jewelleryForID;

	@SerializedName("Product_Type")
	private String productType;

	@SerializedName("VendorStock")
	private Object vendorStock;

	@SerializedName("Price_Rate")
	private double priceRate;

	@SerializedName("Total_Metal_Weight")
	private double totalMetalWeight;

	@SerializedName("Metal_Purity")
	private Object metalPurity;

	/**
	 * Like the other numeric ids, this defaults to 0.0 when absent, which cannot be told apart
	 * from a real id of 0.
	 */
	@SerializedName("Product_Type_ID")
	private double productTypeID;

	public void setSubType(Object subType){
		this.subType = subType;
	}

	public Object getSubType(){
		return subType;
	}

	public void setVendorStock(Object vendorStock){
		this.vendorStock = vendorStock;
	}

	public Object getVendorStock(){
		return vendorStock;
	}

	public void setJewelleryFor(Object jewelleryFor){
		this.jewelleryFor = jewelleryFor;
	}

	public Object getJewelleryFor(){
		return jewelleryFor;
	}

	public void setCategory(Object category){
		this.category = category;
	}

	public Object getCategory(){
		return category;
	}

	public void setShape(Object shape){
		this.shape = shape;
	}

	public Object getShape(){
		return shape;
	}

	public void setJewelleryForID(String jewelleryForID){
		this.jewelleryForID = jewelleryForID;
	}

	public String getJewelleryForID(){
		return jewelleryForID;
	}

	public void setSaleRate(double saleRate){
		this.saleRate = saleRate;
	}

	public double getSaleRate(){
		return saleRate;
	}

	public void setJewellerySize(String jewellerySize){
		this.jewellerySize = jewellerySize;
	}

	public String getJewellerySize(){
		return jewellerySize;
	}

	public void setPrice2Rate(double price2Rate){
		this.price2Rate = price2Rate;
	}

	public double getPrice2Rate(){
		return price2Rate;
	}

	public void setCategoryID(double categoryID){
		this.categoryID = categoryID;
	}

	public double getCategoryID(){
		return categoryID;
	}

	public void setMetalPurity(Object metalPurity){
		this.metalPurity = metalPurity;
	}

	public Object getMetalPurity(){
		return metalPurity;
	}

	public void setDiamondType(String diamondType){
		this.diamondType = diamondType;
	}

	public String getDiamondType(){
		return diamondType;
	}

	public void setRemark(Object remark){
		this.remark = remark;
	}

	public Object getRemark(){
		return remark;
	}

	/**
	 * The parameter shadows the capitalised field, so the this prefix is what makes the assignment
	 * reach the field.
	 */
	public void setIsLike(boolean IsLike){
		this.IsLike = IsLike;
	}

	public boolean isIsLike(){
		return IsLike;
	}

	public void setJewelleryNo(String jewelleryNo){
		this.jewelleryNo = jewelleryNo;
	}

	public String getJewelleryNo(){
		return jewelleryNo;
	}

	public void setMetalColor(Object metalColor){
		this.metalColor = metalColor;
	}

	public Object getMetalColor(){
		return metalColor;
	}

	public void setStockStatus(String stockStatus){
		this.stockStatus = stockStatus;
	}

	public String getStockStatus(){
		return stockStatus;
	}

	public void setProductTypeID(double productTypeID){
		this.productTypeID = productTypeID;
	}

	public double getProductTypeID(){
		return productTypeID;
	}

	public void setLabID(double labID){
		this.labID = labID;
	}

	public double getLabID(){
		return labID;
	}

	public void setSubTypeID(double subTypeID){
		this.subTypeID = subTypeID;
	}

	public double getSubTypeID(){
		return subTypeID;
	}

	public void setCostRate(double costRate){
		this.costRate = costRate;
	}

	public double getCostRate(){
		return costRate;
	}

	public void setPriceRate(double priceRate){
		this.priceRate = priceRate;
	}

	public double getPriceRate(){
		return priceRate;
	}

	public void setTotalMetalWeight(double totalMetalWeight){
		this.totalMetalWeight = totalMetalWeight;
	}

	public double getTotalMetalWeight(){
		return totalMetalWeight;
	}

	public void setImgVideoUrl(String imgVideoUrl){
		this.imgVideoUrl = imgVideoUrl;
	}

	public String getImgVideoUrl(){
		return imgVideoUrl;
	}

	public void setBrandID(double brandID){
		this.brandID = brandID;
	}

	public double getBrandID(){
		return brandID;
	}

	public void setTotalExtraMetalWeight(double totalExtraMetalWeight){
		this.totalExtraMetalWeight = totalExtraMetalWeight;
	}

	public double getTotalExtraMetalWeight(){
		return totalExtraMetalWeight;
	}

	public void setGrossWeight(Object grossWeight){
		this.grossWeight = grossWeight;
	}

	public Object getGrossWeight(){
		return grossWeight;
	}

	public void setVendorID(double vendorID){
		this.vendorID = vendorID;
	}

	public double getVendorID(){
		return vendorID;
	}

	public void setSettingRate(double settingRate){
		this.settingRate = settingRate;
	}

	public double getSettingRate(){
		return settingRate;
	}

	public void setPrice3Rate(double price3Rate){
		this.price3Rate = price3Rate;
	}

	public double getPrice3Rate(){
		return price3Rate;
	}

	public void setReference(Object reference){
		this.reference = reference;
	}

	public Object getReference(){
		return reference;
	}

	/**
	 * Accepts null, which the getter then returns unchanged.
	 */
	public void setStockID(Integer stockID){
		this.stockID = stockID;
	}

	/**
	 * May return null; see the field.
	 */
	public Integer getStockID(){
		return stockID;
	}

	public void setJewelleryName(String jewelleryName){
		this.jewelleryName = jewelleryName;
	}

	public String getJewelleryName(){
		return jewelleryName;
	}

	public void setTotalStoneWeight(double totalStoneWeight){
		this.totalStoneWeight = totalStoneWeight;
	}

	public double getTotalStoneWeight(){
		return totalStoneWeight;
	}

	public void setVendor(Object vendor){
		this.vendor = vendor;
	}

	public Object getVendor(){
		return vendor;
	}

	public void setAppraisal(Object appraisal){
		this.appraisal = appraisal;
	}

	public Object getAppraisal(){
		return appraisal;
	}

	public void setWithStone(boolean withStone){
		this.withStone = withStone;
	}

	public boolean isWithStone(){
		return withStone;
	}

	public void setBrand(String brand){
		this.brand = brand;
	}

	public String getBrand(){
		return brand;
	}

	public void setMetalPurityColor(Object metalPurityColor){
		this.metalPurityColor = metalPurityColor;
	}

	public Object getMetalPurityColor(){
		return metalPurityColor;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setMetalID(double metalID){
		this.metalID = metalID;
	}

	public double getMetalID(){
		return metalID;
	}

	public void setProductType(String productType){
		this.productType = productType;
	}

	public String getProductType(){
		return productType;
	}

	public void setTypeID(double typeID){
		this.typeID = typeID;
	}

	public double getTypeID(){
		return typeID;
	}

	public void setLabReportNo(Object labReportNo){
		this.labReportNo = labReportNo;
	}

	/**
	 * Like the other Object fields, the returned value may be a String, Double, Map or List
	 * depending on the payload, or null.
	 */
	public Object getLabReportNo(){
		return labReportNo;
	}
}
