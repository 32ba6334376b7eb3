/*
 * Holds one jewellery entry of a watch list, decoded by Gson from a JSON object whose keys match
 * the @SerializedName values, with plain getters and setters for code that reads or edits it
 * afterwards. Gson fills the private fields by reflection. A key missing from the JSON leaves ints
 * at 0 and Strings and Objects at null. Only the jewellery name getter shields callers from null.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class GetWatchListJewellryItem{

	@SerializedName("Img_Video_Url")
	private String imgVideoUrl;

	@SerializedName("Pcs")
	private int pcs;

	@SerializedName("Sub_Type")
	private String subType;

	@SerializedName("Shape")
	private String shape;

	/**
	 * Sale_Rate is an int, so the JSON value must be a whole number; Gson rejects a fractional
	 * value such as 12.5 for this field instead of rounding it.
	 */
	@SerializedName("Sale_Rate")
	private int saleRate;

	/**
	 * Typed as Object, so Gson stores whatever JSON shape arrives: a String for text, a Double for
	 * a number, a map for an object, a list for an array, or null.
	 */
	@SerializedName("JewelleryDescription")
	private Object jewelleryDescription;

	@SerializedName("Stock_ID")
	private int stockID;

	@SerializedName("Color")
	private String color;

	@SerializedName("Jewellery_Name")
	private String jewelleryName;

	/**
	 * Metal amount and both weight totals are kept as text, not numbers, so any arithmetic on them
	 * needs a parse first, and that step has to deal with null or non-numeric values.
	 */
	@SerializedName("MetalAmt")
	private String metalAmt;

	@SerializedName("Total_Stone_Weight")
	private String totalStoneWeight;

	@SerializedName("Metal")
	private String metal;

	/**
	 * Like the description field, Lab and Jewellery_Size keep the raw Gson value, so callers must
	 * check its runtime type before casting.
	 */
	@SerializedName("Lab")
	private Object lab;

	@SerializedName("Jewellery_Size")
	private Object jewellerySize;

	@SerializedName("Clarity")
	private String clarity;

	@SerializedName("Jewellery_No")
	private String jewelleryNo;

	@SerializedName("Type")
	private String type;

	@SerializedName("StockStatus")
	private String stockStatus;

	/**
	 * Id fields are ints. When their keys are absent they read as 0, which cannot be told apart
	 * from a real id of 0.
	 */
	@SerializedName("Cust_ID")
	private int custID;

	@SerializedName("Jewellery_Bucket_ID")
	private int jewelleryBucketID;

	@SerializedName("Lab_ID")
	private int labID;

	@SerializedName("Sub_Type_ID")
	private int subTypeID;

	@SerializedName("Total_Metal_Weight")
	private String totalMetalWeight;

	@SerializedName("Type_ID")
	private int typeID;

	public void setImgVideoUrl(String imgVideoUrl){
		this.imgVideoUrl = imgVideoUrl;
	}

	public String getImgVideoUrl(){
		return imgVideoUrl;
	}

	public void setPcs(int pcs){
		this.pcs = pcs;
	}

	public int getPcs(){
		return pcs;
	}

	public void setSubType(String subType){
		this.subType = subType;
	}

	public String getSubType(){
		return subType;
	}

	public void setShape(String shape){
		this.shape = shape;
	}

	public String getShape(){
		return shape;
	}

	public void setSaleRate(int saleRate){
		this.saleRate = saleRate;
	}

	public int getSaleRate(){
		return saleRate;
	}

	public void setJewelleryDescription(Object jewelleryDescription){
		this.jewelleryDescription = jewelleryDescription;
	}

	public Object getJewelleryDescription(){
		return jewelleryDescription;
	}

	public void setStockID(int stockID){
		this.stockID = stockID;
	}

	public int getStockID(){
		return stockID;
	}

	public void setColor(String color){
		this.color = color;
	}

	public String getColor(){
		return color;
	}

	public void setJewelleryName(String jewelleryName){
		this.jewelleryName = jewelleryName;
	}

	/**
	 * This is the only getter here that turns null into "", so the name can be shown or
	 * concatenated directly. After a set to null it still reads back as "".
	 */
	public String getJewelleryName(){
		return jewelleryName == null ? "" : jewelleryName;
	}

	public void setMetalAmt(String metalAmt){
		this.metalAmt = metalAmt;
	}

	public String getMetalAmt(){
		return metalAmt;
	}

	public void setTotalStoneWeight(String totalStoneWeight){
		this.totalStoneWeight = totalStoneWeight;
	}

	public String getTotalStoneWeight(){
		return totalStoneWeight;
	}

	public void setMetal(String metal){
		this.metal = metal;
	}

	public String getMetal(){
		return metal;
	}

	public void setLab(Object lab){
		this.lab = lab;
	}

	public Object getLab(){
		return lab;
	}

	public void setJewellerySize(Object jewellerySize){
		this.jewellerySize = jewellerySize;
	}

	public Object getJewellerySize(){
		return jewellerySize;
	}

	public void setClarity(String clarity){
		this.clarity = clarity;
	}

	public String getClarity(){
		return clarity;
	}

	public void setJewelleryNo(String jewelleryNo){
		this.jewelleryNo = jewelleryNo;
	}

	public String getJewelleryNo(){
		return jewelleryNo;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setStockStatus(String stockStatus){
		this.stockStatus = stockStatus;
	}

	public String getStockStatus(){
		return stockStatus;
	}

	public void setCustID(int custID){
		this.custID = custID;
	}

	public int getCustID(){
		return custID;
	}

	public void setJewelleryBucketID(int jewelleryBucketID){
		this.jewelleryBucketID = jewelleryBucketID;
	}

	public int getJewelleryBucketID(){
		return jewelleryBucketID;
	}

	public void setLabID(int labID){
		this.labID = labID;
	}

	public int getLabID(){
		return labID;
	}

	public void setSubTypeID(int subTypeID){
		this.subTypeID = subTypeID;
	}

	public int getSubTypeID(){
		return subTypeID;
	}

	public void setTotalMetalWeight(String totalMetalWeight){
		this.totalMetalWeight = totalMetalWeight;
	}

	public String getTotalMetalWeight(){
		return totalMetalWeight;
	}

	public void setTypeID(int typeID){
		this.typeID = typeID;
	}

	public int getTypeID(){
		return typeID;
	}

}
