/*
 * Holds one entry of the ColorAndClarity array from a Gson-parsed product detail response. It
 * links a colour id and a clarity id under a combined id, with a code and a default flag. Its
 * setters and getters read and write the fields without any checks.
 */
package com.talvavel.gdpapplication.Model.ProductWiseDetail;

import com.google.gson.annotations.SerializedName;

public class ColorAndClarityItem{

	@SerializedName("Clarity_Id")
	private int clarityId;

	@SerializedName("Color_And_Clarity_Id")
	private int colorAndClarityId;

	@SerializedName("Color_Id")
	private int colorId;

	@SerializedName("MasterTypeValue_Code")
	private String masterTypeValueCode;

	/**
	 * A missing or null IsDefault key leaves this false.
	 */
	@SerializedName("IsDefault")
	private boolean isDefault;

	public void setIsDefault(boolean isDefault){
		this.isDefault = isDefault;
	}

	public boolean isIsDefault(){
		return isDefault;
	}

	public void setClarityId(int clarityId){
		this.clarityId = clarityId;
	}

	public int getClarityId(){
		return clarityId;
	}

	public void setColorId(int colorId){
		this.colorId = colorId;
	}

	public int getColorId(){
		return colorId;
	}

	public void setMasterTypeValueCode(String masterTypeValueCode){
		this.masterTypeValueCode = masterTypeValueCode;
	}

	public String getMasterTypeValueCode(){
		return masterTypeValueCode;
	}

	public void setColorAndClarityId(int colorAndClarityId){
		this.colorAndClarityId = colorAndClarityId;
	}

	public int getColorAndClarityId(){
		return colorAndClarityId;
	}


}
