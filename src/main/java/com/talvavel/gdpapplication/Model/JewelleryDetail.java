/*
 * Holds the full record of one jewellery piece decoded by Gson: ids, rates and weights, names, and
 * loosely typed extras. Every number, ids included, is a double, so JSON 15 reads back as 15.0,
 * and code needing an int id must cast, where (int) 15.0 gives 15. Fields whose keys are missing
 * read as 0.0, false or null. Only the size getter replaces null with "".
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class JewelleryDetail{

	@SerializedName("Reference")
	private Object reference;

	/**
	 * Holds a JSON true or false, and reads as false when the key is absent.
	 */
	@SerializedName("WithStone")
	private boolean withStone;

	/**
	 * Object fields such as this one keep the raw Gson value: a String for text, a Double for a
	 * number, a map or list for nested JSON, or null. Check the type before casting.
	 */
	@SerializedName("Metal_Color")
	private Object metalColor;

	@SerializedName("Category_ID")
	private double categoryID;

	@SerializedName("Remark")
	private Object remark;

	/**
	 * Stock_ID is a double here, while the watch list item holds it as an int. Comparing the two
	 * promotes the int to double, so 42 == 42.0 holds.
	 */
	@SerializedName("Stock_ID")
	private double stockID;

	@SerializedName("Metal_Purity")
	private Object metalPurity;

	@SerializedName("Lab_ID")
	private double labID;

	@SerializedName("Metal_PurityColor")
	private Object metalPurityColor;

	@SerializedName("Sub_Type_ID")
	private double subTypeID;

	/**
	 * Metal weight and extra metal weight are separate doubles, and no getter adds them. A caller
	 * needing both must sum them itself, e.g. 5.2 + 0.3 = 5.5.
	 */
	@SerializedName("Total_Metal_Weight")
	private double totalMetalWeight;

	@SerializedName("Total_Extra_Metal_Weight")
	private double totalExtraMetalWeight;

	@SerializedName("Brand_ID")
	private double brandID;

	@SerializedName("Category")
	private Object category;

	/**
	 * Gross weight is an Object, unlike the double metal and stone totals, so it cannot be used in
	 * arithmetic until its type is checked and converted.
	 */
	@SerializedName("GrossWeight")
	private Object grossWeight;

	@SerializedName("Vendor_ID")
	private double vendorID;

	@SerializedName("Sub_Type")
	private Object subType;

	/**
	 * Setting_Rate, Cost_Rate, Price_Rate, Price2_Rate, Price3_Rate and Sale_Rate are six
	 * independent doubles; this class derives none of them from another.
	 */
	@SerializedName("Setting_Rate")
	private double settingRate;

	@SerializedName("Jewellery_No")
	private String jewelleryNo;

	@SerializedName("Price3_Rate")
	private double price3Rate;

	@SerializedName("Product_Type_ID")
	private double productTypeID;

	@SerializedName("Jewellery_For")
	private Object jewelleryFor;

	/**
	 * Stock status stays text and may be null. Unlike in the selection model, no getter here
	 * replaces it with "".
	 */
	@SerializedName("StockStatus")
	private String stockStatus;

	@SerializedName("Jewellery_For_ID")
	private Object jewelleryForID;

	@SerializedName("Cost_Rate")
	private double costRate;

	@SerializedName("Price2_Rate")
	private double price2Rate;

	@SerializedName("Type_ID")
	private double typeID;

	@SerializedName("Price_Rate")
	private double priceRate;

	@SerializedName("Total_Stone_Weight")
	private double totalStoneWeight;

	/**
	 * The Vendor and Brand names are Strings kept beside the double Vendor_ID and Brand_ID. This
	 * class does not link the pairs or check that they match.
	 */
	@SerializedName("Vendor")
	private String vendor;

	@SerializedName("Sale_Rate")
	private double saleRate;

	@SerializedName("Appraisal")
	private Object appraisal;

	@SerializedName("Brand")
	private String brand;

	@SerializedName("Metal_ID")
	private double metalID;

	@SerializedName("Type")
	private String type;

	@SerializedName("Jewellery_Name")
	private String jewelleryName;

	@SerializedName("Product_Type")
	private String productType;

	/**
	 * Size is a String here, unlike the Object size in the watch list item.
	 */
	@SerializedName("Jewellery_Size")
	private String jewellerySize;

	@SerializedName("Lab_Report_No")
	private Object labReportNo;

	@SerializedName("Location")
	private Object location;

	/**
	 * Location and VendorStock are Objects like the others above, so they need the same type check
	 * before use.
	 */
	@SerializedName("VendorStock")
	private Object vendorStock;

	public void setReference(Object reference){
		this.reference = reference;
	}

	public Object getReference(){
		return reference;
	}

	public void setWithStone(boolean withStone){
		this.withStone = withStone;
	}

	public boolean isWithStone(){
		return withStone;
	}

	public void setMetalColor(Object metalColor){
		this.metalColor = metalColor;
	}

	public Object getMetalColor(){
		return metalColor;
	}

	public void setCategoryID(double categoryID){
		this.categoryID = categoryID;
	}

	public double getCategoryID(){
		return categoryID;
	}

	public void setRemark(Object remark){
		this.remark = remark;
	}

	public Object getRemark(){
		return remark;
	}

	public void setStockID(double stockID){
		this.stockID = stockID;
	}

	/**
	 * Returns the double as stored, and formatting it as text gives "42.0". Cast it to int or long
	 * first when the id must be shown or sent as a whole number.
	 */
	public double getStockID(){
		return stockID;
	}

	public void setMetalPurity(Object metalPurity){
		this.metalPurity = metalPurity;
	}

	public Object getMetalPurity(){
		return metalPurity;
	}

	public void setLabID(double labID){
		this.labID = labID;
	}

	public double getLabID(){
		return labID;
	}

	public void setMetalPurityColor(Object metalPurityColor){
		this.metalPurityColor = metalPurityColor;
	}

	public Object getMetalPurityColor(){
		return metalPurityColor;
	}

	public void setSubTypeID(double subTypeID){
		this.subTypeID = subTypeID;
	}

	public double getSubTypeID(){
		return subTypeID;
	}

	public void setTotalMetalWeight(double totalMetalWeight){
		this.totalMetalWeight = totalMetalWeight;
	}

	public double getTotalMetalWeight(){
		return totalMetalWeight;
	}

	public void setTotalExtraMetalWeight(double totalExtraMetalWeight){
		this.totalExtraMetalWeight = totalExtraMetalWeight;
	}

	public double getTotalExtraMetalWeight(){
		return totalExtraMetalWeight;
	}

	public void setBrandID(double brandID){
		this.brandID = brandID;
	}

	public double getBrandID(){
		return brandID;
	}

	public void setCategory(Object category){
		this.category = category;
	}

	public Object getCategory(){
		return category;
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

	public void setSubType(Object subType){
		this.subType = subType;
	}

	public Object getSubType(){
		return subType;
	}

	public void setSettingRate(double settingRate){
		this.settingRate = settingRate;
	}

	public double getSettingRate(){
		return settingRate;
	}

	public void setJewelleryNo(String jewelleryNo){
		this.jewelleryNo = jewelleryNo;
	}

	public String getJewelleryNo(){
		return jewelleryNo;
	}

	public void setPrice3Rate(double price3Rate){
		this.price3Rate = price3Rate;
	}

	public double getPrice3Rate(){
		return price3Rate;
	}

	public void setProductTypeID(double productTypeID){
		this.productTypeID = productTypeID;
	}

	public double getProductTypeID(){
		return productTypeID;
	}

	public void setJewelleryFor(Object jewelleryFor){
		this.jewelleryFor = jewelleryFor;
	}

	public Object getJewelleryFor(){
		return jewelleryFor;
	}

	public void setStockStatus(String stockStatus){
		this.stockStatus = stockStatus;
	}

	public String getStockStatus(){
		return stockStatus;
	}

	public void setJewelleryForID(Object jewelleryForID){
		this.jewelleryForID = jewelleryForID;
	}

	public Object getJewelleryForID(){
		return jewelleryForID;
	}

	public void setCostRate(double costRate){
		this.costRate = costRate;
	}

	public double getCostRate(){
		return costRate;
	}

	public void setPrice2Rate(double price2Rate){
		this.price2Rate = price2Rate;
	}

	public double getPrice2Rate(){
		return price2Rate;
	}

	public void setTypeID(double typeID){
		this.typeID = typeID;
	}

	public double getTypeID(){
		return typeID;
	}

	public void setPriceRate(double priceRate){
		this.priceRate = priceRate;
	}

	public double getPriceRate(){
		return priceRate;
	}

	public void setTotalStoneWeight(double totalStoneWeight){
		this.totalStoneWeight = totalStoneWeight;
	}

	public double getTotalStoneWeight(){
		return totalStoneWeight;
	}

	public void setVendor(String vendor){
		this.vendor = vendor;
	}

	public String getVendor(){
		return vendor;
	}

	public void setSaleRate(double saleRate){
		this.saleRate = saleRate;
	}

	public double getSaleRate(){
		return saleRate;
	}

	public void setAppraisal(Object appraisal){
		this.appraisal = appraisal;
	}

	public Object getAppraisal(){
		return appraisal;
	}

	public void setBrand(String brand){
		this.brand = brand;
	}

	public String getBrand(){
		return brand;
	}

	public void setMetalID(double metalID){
		this.metalID = metalID;
	}

	public double getMetalID(){
		return metalID;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setJewelleryName(String jewelleryName){
		this.jewelleryName = jewelleryName;
	}

	public String getJewelleryName(){
		return jewelleryName;
	}

	public void setProductType(String productType){
		this.productType = productType;
	}

	public String getProductType(){
		return productType;
	}

	public void setJewellerySize(String jewellerySize){
		this.jewellerySize = jewellerySize;
	}

	/**
	 * This is the only getter in the class that maps null to "", so a size can be shown directly.
	 * The other String getters can return null.
	 */
	public String getJewellerySize(){
		return jewellerySize == null ? "" : jewellerySize;
	}

	public void setLabReportNo(Object labReportNo){
		this.labReportNo = labReportNo;
	}

	public Object getLabReportNo(){
		return labReportNo;
	}

	public void setLocation(Object location){
		this.location = location;
	}

	public Object getLocation(){
		return location;
	}

	public void setVendorStock(Object vendorStock){
		this.vendorStock = vendorStock;
	}

	public Object getVendorStock(){
		return vendorStock;
	}

}
