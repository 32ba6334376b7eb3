/*
 * Carries one price-calculation result that Gson builds from JSON, matching each field to the
 * exact key in its @SerializedName; a key absent from the JSON leaves 0 or null.
 */
package com.talvavel.gdpapplication.Model.PriceCalculation;

import com.google.gson.annotations.SerializedName;

public class Result{

	@SerializedName("CurrencyRate")
	private int currencyRate;

	/**
	 * A JSON GoldWeight of 4.0 reads as 4, but 4.5 makes Gson throw, since the field is an int.
	 */
	@SerializedName("GoldWeight")
	private int goldWeight;

	@SerializedName("Price")
	private double price;

	@SerializedName("Price_Display")
	private String priceDisplay;

	public void setPriceDisplay(String priceDisplay){
		this.priceDisplay = priceDisplay;
	}

	public String getPriceDisplay(){
		return priceDisplay;
	}

	public void setCurrencyRate(int currencyRate){
		this.currencyRate = currencyRate;
	}

	public int getCurrencyRate(){
		return currencyRate;
	}

	public void setPrice(double price){
		this.price = price;
	}

	public double getPrice(){
		return price;
	}

	public void setGoldWeight(int goldWeight){
		this.goldWeight = goldWeight;
	}

	public int getGoldWeight(){
		return goldWeight;
	}
}
