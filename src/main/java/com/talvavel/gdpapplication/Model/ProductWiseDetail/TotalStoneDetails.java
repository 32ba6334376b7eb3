/*
 * Holds a piece count and a total weight that Gson reads from TotalPcs and TotalWeight. Both are
 * primitives, so absent keys read 0 and 0.0, and the setters allow overwriting either value.
 */
package com.talvavel.gdpapplication.Model.ProductWiseDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Totals over the StoneDetails rows: pieces and weight.
 */
public class TotalStoneDetails implements Serializable {

	@SerializedName("TotalPcs")
	private int totalPcs;

	@SerializedName("TotalWeight")
	private double totalWeight;

	public void setTotalPcs(int totalPcs){
		this.totalPcs = totalPcs;
	}

	public int getTotalPcs(){
		return totalPcs;
	}

	public void setTotalWeight(double totalWeight){
		this.totalWeight = totalWeight;
	}

	public double getTotalWeight(){
		return totalWeight;
	}
}
