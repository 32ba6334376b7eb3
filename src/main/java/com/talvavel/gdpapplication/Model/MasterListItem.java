/*
 * Flat Gson-mapped record of five values read from the JSON keys in the annotations, exposed
 * through getter and setter pairs that do no checking.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class MasterListItem {

    @SerializedName("MasterType_Code")
    private String masterTypeCode;

    /**
     * An int field, so a missing or null key leaves it 0, and a fractional JSON number such as 1.5
     * makes Gson fail the parse rather than round it.
     */
    @SerializedName("Display_Order")
    private int displayOrder;

    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("MasterTypeValue_Code")
    private String masterTypeValueCode;

    /**
     * Follows the same int rules as displayOrder, so a value of 0 can mean either a real zero or
     * an absent key.
     */
    @SerializedName("MasterTypeValue_Id")
    private int masterTypeValueId;

    public void setMasterTypeCode(String masterTypeCode){
        this.masterTypeCode = masterTypeCode;
    }

    public String getMasterTypeCode(){
        return masterTypeCode;
    }

    public void setDisplayOrder(int displayOrder){
        this.displayOrder = displayOrder;
    }

    public int getDisplayOrder(){
        return displayOrder;
    }

    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }

    public String getDisplayName(){
        return displayName;
    }

    public void setMasterTypeValueCode(String masterTypeValueCode){
        this.masterTypeValueCode = masterTypeValueCode;
    }

    public String getMasterTypeValueCode(){
        return masterTypeValueCode;
    }

    public void setMasterTypeValueId(int masterTypeValueId){
        this.masterTypeValueId = masterTypeValueId;
    }

    public int getMasterTypeValueId(){
        return masterTypeValueId;
    }

}
