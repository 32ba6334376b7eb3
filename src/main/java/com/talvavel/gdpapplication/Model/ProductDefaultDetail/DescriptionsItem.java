/*
 * Holds a description text and its language id, both Strings, which Gson fills from Description
 * and Language_ID. The setters let code build or change an item directly.
 */
package com.talvavel.gdpapplication.Model.ProductDefaultDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product description text with its language.
 */
public class DescriptionsItem implements Serializable {

	@SerializedName("Description")
	private String description;

	@SerializedName("Language_ID")
	private String languageID;

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setLanguageID(String languageID){
		this.languageID = languageID;
	}

	public String getLanguageID(){
		return languageID;
	}
}
