/*
 * Maps one JSON object to fields through Gson's @SerializedName, which binds each field to the key
 * in its annotation rather than to the Java name; the class only stores and returns values. Int id
 * fields stay 0 when their key is missing, and String fields stay null.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class SubTypeItem {

	@SerializedName("J_MasterType_Id")
	private int jMasterTypeId;

	@SerializedName("MasterTypeValue")
	private String masterTypeValue;

	@SerializedName("J_MasterTypeValue_Id")
	private int jMasterTypeValueId;

	/**
	 * Typed as Object, so Gson fills it with whatever the JSON holds, such as null, a String, a
	 * Double for a number or a map for an object, and callers must check the type before use.
	 */
	@SerializedName("MasterSubTypeValue_Code")
	private Object masterSubTypeValueCode;

	@SerializedName("MasterTypeValue_Code")
	private String masterTypeValueCode;

	/**
	 * Also an Object, with the same type checks needed.
	 */
	@SerializedName("MasterType")
	private Object masterType;

	@SerializedName("MasterSubTypeValue")
	private String masterSubTypeValue;

	@SerializedName("J_MasterSubTypeValue_Id")
	private int jMasterSubTypeValueId;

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

	public void setJMasterTypeValueId(int jMasterTypeValueId){
		this.jMasterTypeValueId = jMasterTypeValueId;
	}

	public int getJMasterTypeValueId(){
		return jMasterTypeValueId;
	}

	public void setMasterSubTypeValueCode(Object masterSubTypeValueCode){
		this.masterSubTypeValueCode = masterSubTypeValueCode;
	}

	public Object getMasterSubTypeValueCode(){
		return masterSubTypeValueCode;
	}

	public void setMasterTypeValueCode(String masterTypeValueCode){
		this.masterTypeValueCode = masterTypeValueCode;
	}

	public String getMasterTypeValueCode(){
		return masterTypeValueCode;
	}

	public void setMasterType(Object masterType){
		this.masterType = masterType;
	}

	public Object getMasterType(){
		return masterType;
	}

	public void setMasterSubTypeValue(String masterSubTypeValue){
		this.masterSubTypeValue = masterSubTypeValue;
	}

	public String getMasterSubTypeValue(){
		return masterSubTypeValue;
	}

	public void setJMasterSubTypeValueId(int jMasterSubTypeValueId){
		this.jMasterSubTypeValueId = jMasterSubTypeValueId;
	}

	public int getJMasterSubTypeValueId(){
		return jMasterSubTypeValueId;
	}
}
