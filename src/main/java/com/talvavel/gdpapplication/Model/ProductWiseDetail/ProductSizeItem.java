/*
 * Holds one ProductSize entry: a size label, its description and the product detail id it belongs
 * to, bound by Gson from the annotated keys.
 */
package com.talvavel.gdpapplication.Model.ProductWiseDetail;

import com.google.gson.annotations.SerializedName;

public class ProductSizeItem{

	/**
	 * Kept as text, so sizes like 7 or 7.5 are not parsed as numbers here.
	 */
	@SerializedName("ProductSize")
	private String productSize;

	@SerializedName("Description")
	private String description;

	@SerializedName("Product_Detail_Id")
	private int productDetailId;

	public void setProductSize(String productSize){
		this.productSize = productSize;
	}

	public String getProductSize(){
		return productSize;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setProductDetailId(int productDetailId){
		this.productDetailId = productDetailId;
	}

	public int getProductDetailId(){
		return productDetailId;
	}

}
