/*
 * Holds one gold purity value with the same seven JSON keys and accessor pattern as GoldColorItem.
 * Gson binds each field by the key in its annotation and matches case exactly. A payload key
 * spelled differently leaves the field at 0, false or null rather than failing.
 */
package com.talvavel.gdpapplication.Model.ProductWiseDetail;

import com.google.gson.annotations.SerializedName;

public class GoldPurityItem{

	@SerializedName("Display_Order")
	private int displayOrder;

	@SerializedName("IsDefault")
	private boolean isDefault;

	@SerializedName("J_MasterType_Id")
	private int jMasterTypeId;

	@SerializedName("MasterTypeValue")
	private String masterTypeValue;

	@SerializedName("MasterTypeValue_Code")
	private String masterTypeValueCode;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("J_MasterTypeValue_Id")
	private int jMasterTypeValueId;

	public void setIsDefault(boolean isDefault){
		this.isDefault = isDefault;
	}

	/**
	 * Called isIsDefault because the field is isDefault and the boolean getter adds an is prefix;
	 * Gson ignores accessors and reads the field directly.
	 */
	public boolean isIsDefault(){
		return isDefault;
	}

	public void setJMasterTypeId(int jMasterTypeId){
		this.jMasterTypeId = jMasterTypeId;
	}

	public int getJMasterTypeId(){
		return jMasterTypeId;
	}

	public void setMasterTypeValue(String masterTypeValue){
		this.masterTypeValue = masterTypeValue;
	}

	public String getMasterTypeValue(){
		return masterTypeValue;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setJMasterTypeValueId(int jMasterTypeValueId){
		this.jMasterTypeValueId = jMasterTypeValueId;
	}

	public int getJMasterTypeValueId(){
		return jMasterTypeValueId;
	}

	public void setDisplayOrder(int displayOrder){
		this.displayOrder = displayOrder;
	}

	public int getDisplayOrder(){
		return displayOrder;
	}

	public void setMasterTypeValueCode(String masterTypeValueCode){
		this.masterTypeValueCode = masterTypeValueCode;
	}

	public String getMasterTypeValueCode(){
		return masterTypeValueCode;
	}

}
