/*
 * Collects the lists that make up one product's detail payload as Gson maps them from the
 * annotated keys. These cover size options, gold purity and colour values, gold and stone details,
 * stone totals and colour-clarity pairs. Each setter keeps the list reference it is given and each
 * getter returns that same reference, so a caller's changes to a list show up in this object.
 */
package com.talvavel.gdpapplication.Model.ProductWiseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result{

	/**
	 * Any array absent from the JSON leaves its field null rather than empty, so callers must
	 * check for null before iterating.
	 */
	@SerializedName("ProductSize")
	private List<ProductSizeItem> productSize;

	@SerializedName("GoldPurity")
	private List<GoldColorItem> goldPurity;

	@SerializedName("GoldColor")
	private List<GoldColorItem> goldColor;

	@SerializedName("GoldDetails")
	private List<GoldDetailsItem> goldDetails;

	@SerializedName("StoneDetails")
	private List<StoneDetailsItem> stoneDetails;

	@SerializedName("TotalStoneDetails")
	private TotalStoneDetails totalStoneDetails;

	/**
	 * Declared as ArrayList rather than List; Gson builds an ArrayList in either case, but code
	 * calling the setter must pass an ArrayList.
	 */
	@SerializedName("ColorAndClarity")
	private ArrayList<ColorAndClarityItem> colorAndClarity;

	public void setProductSize(List<ProductSizeItem> productSize){
		this.productSize = productSize;
	}

	public List<ProductSizeItem> getProductSize(){
		return productSize;
	}

	public void setGoldPurity(List<GoldColorItem> goldPurity){
		this.goldPurity = goldPurity;
	}

	public List<GoldColorItem> getGoldPurity(){
		return goldPurity;
	}

	public void setGoldColor(List<GoldColorItem> goldColor){
		this.goldColor = goldColor;
	}

	public List<GoldColorItem> getGoldColor(){
		return goldColor;
	}

	public void setTotalStoneDetails(TotalStoneDetails totalStoneDetails){
		this.totalStoneDetails = totalStoneDetails;
	}

	public TotalStoneDetails getTotalStoneDetails(){
		return totalStoneDetails;
	}

	public void setColorAndClarity(ArrayList<ColorAndClarityItem> colorAndClarity){
		this.colorAndClarity = colorAndClarity;
	}

	public ArrayList<ColorAndClarityItem> getColorAndClarity(){
		return colorAndClarity;
	}

	public void setGoldDetails(List<GoldDetailsItem> goldDetails){
		this.goldDetails = goldDetails;
	}

	public List<GoldDetailsItem> getGoldDetails(){
		return goldDetails;
	}

	public void setStoneDetails(List<StoneDetailsItem> stoneDetails){
		this.stoneDetails = stoneDetails;
	}

	public List<StoneDetailsItem> getStoneDetails(){
		return stoneDetails;
	}

}
