/*
 * Pairs a purity code id and a colour code id with a conversion rate, filled by Gson from the
 * annotated keys with no validation.
 */
package com.talvavel.gdpapplication.Model.ProductWiseDetail;

import com.google.gson.annotations.SerializedName;

public class GoldDetailsItem{

	/**
	 * A JSON number such as 1 arrives as 1.0, and an absent key leaves 0.0.
	 */
	@SerializedName("Purity_Conversion_Rate")
	private double purityConversionRate;

	@SerializedName("PurityCodeId")
	private int purityCodeId;

	@SerializedName("ColorCodeId")
	private int colorCodeId;

	public void setPurityCodeId(int purityCodeId){
		this.purityCodeId = purityCodeId;
	}

	public int getPurityCodeId(){
		return purityCodeId;
	}

	public void setColorCodeId(int colorCodeId){
		this.colorCodeId = colorCodeId;
	}

	public int getColorCodeId(){
		return colorCodeId;
	}

	public void setPurityConversionRate(double purityConversionRate){
		this.purityConversionRate = purityConversionRate;
	}

	public double getPurityConversionRate(){
		return purityConversionRate;
	}

}
