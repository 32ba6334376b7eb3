/*
 * Holds one StoneDetails row: a stone shape-and-size label and id, with a piece count and a
 * weight, bound by Gson from the annotated keys.
 */
package com.talvavel.gdpapplication.Model.ProductWiseDetail;

import com.google.gson.annotations.SerializedName;

public class StoneDetailsItem{

	@SerializedName("Pcs")
	private int pcs;

	@SerializedName("ShapeAndSize")
	private String shapeAndSize;

	/**
	 * A double, so a fractional JSON weight such as 0.35 is kept as is, and an absent key leaves
	 * 0.0.
	 */
	@SerializedName("Weight")
	private double weight;

	@SerializedName("ShapeAndSizeId")
	private int shapeAndSizeId;

	public void setPcs(int pcs){
		this.pcs = pcs;
	}

	public int getPcs(){
		return pcs;
	}

	public void setShapeAndSize(String shapeAndSize){
		this.shapeAndSize = shapeAndSize;
	}

	public String getShapeAndSize(){
		return shapeAndSize;
	}

	public void setWeight(double weight){
		this.weight = weight;
	}

	public double getWeight(){
		return weight;
	}

	public void setShapeAndSizeId(int shapeAndSizeId){
		this.shapeAndSizeId = shapeAndSizeId;
	}

	public int getShapeAndSizeId(){
		return shapeAndSizeId;
	}

}
