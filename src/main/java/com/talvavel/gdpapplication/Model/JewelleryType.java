/*
 * Holds one record that Gson maps from JSON using the keys named in the @SerializedName
 * annotations, including a nested list of SubTypeItem entries. Plain getter and setter pairs read
 * and replace each field without checks.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JewelleryType {

    @SerializedName("J_MasterType_Id")
    private int jMasterTypeId;

    @SerializedName("SubType")
    private List<SubTypeItem> subType;

    @SerializedName("MasterTypeValue")
    private String masterTypeValue;

    @SerializedName("J_MasterTypeValue_Id")
    private int jMasterTypeValueId;

    @SerializedName("MasterTypeValue_Code")
    private String masterTypeValueCode;

    /**
     * Declared as Object, so Gson fills it according to the JSON shape: an object becomes a map,
     * an array a list, a number a Double and a string a String. A JSON null or a missing key
     * leaves it null.
     */
    @SerializedName("MasterType")
    private Object masterType;

    public void setJMasterTypeId(int jMasterTypeId){
        this.jMasterTypeId = jMasterTypeId;
    }

    public int getJMasterTypeId(){
        return jMasterTypeId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getSubType.
     */
    public void setSubType(List<SubTypeItem> subType){
        this.subType = subType;
    }

    public List<SubTypeItem> getSubType(){
        return subType;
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

}
