/*
 * Holds four text values, a display name, an order value and two codes, each with a getter that
 * replaces null with an empty string, writes that back into the field and returns it.
 */
package com.talvavel.gdpapplication.Model;

public class SearchDiaModel {
    private String DisplayName;
    private String MasterType_Code;
    /**
     * Display_Order is held as text, so comparing two values as strings puts "10" before "9";
     * numeric order needs parsing outside this class.
     */
    private String Display_Order;
    private String MasterTypeValue_Code;

    public String getMasterType_Code() {
        if ( MasterType_Code == null){
            MasterType_Code = "";
        }
        return MasterType_Code;
    }

    public void setMasterType_Code(String masterType_Code) {
        MasterType_Code = masterType_Code;
    }

    public String getDisplay_Order() {
        if ( Display_Order == null){
            Display_Order = "";
        }
        return Display_Order;
    }

    public void setDisplay_Order(String display_Order) {
        Display_Order = display_Order;
    }

    public String getMasterTypeValue_Code() {
        if ( MasterTypeValue_Code == null){
            MasterTypeValue_Code = "";
        }
        return MasterTypeValue_Code;
    }

    public void setMasterTypeValue_Code(String masterTypeValue_Code) {
        MasterTypeValue_Code = masterTypeValue_Code;
    }

    public String getDisplayName() {
        if ( DisplayName == null){
            DisplayName = "";
        }
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

}
