/*
 * Gson-mapped record pairing purity and color codes, names and orders with a type id and a base
 * rate. Each field is read from the JSON key in its annotation and exposed through getter and
 * setter pairs with no checks.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class MetaltItem {

    /**
     * All id fields are primitive ints, so an absent key reads as 0 rather than null.
     */
    @SerializedName("PurityCodeId")
    private int purityCodeId;

    @SerializedName("ColorCodeId")
    private int colorCodeId;

    @SerializedName("ColorCodeName")
    private String colorCodeName;

    /**
     * A missing or null key leaves this field and colorOrder at 0, which cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("Purity_Order")
    private int purityOrder;

    @SerializedName("Color_Order")
    private int colorOrder;

    @SerializedName("GoldType_Id")
    private int goldTypeId;

    @SerializedName("PurityValueName")
    private String purityValueName;

    /**
     * Stored as float, which keeps about seven significant digits: 12345.678 reads back as
     * 12345.678, but 1234567.89 becomes 1234567.9.
     */
    @SerializedName("BaseRate")
    private float baseRate;

    @SerializedName("PurityCodeName")
    private String purityCodeName;

    @SerializedName("ColorValueName")
    private String colorValueName;

    public void setPurityCodeId(int purityCodeId){
        this.purityCodeId = purityCodeId;
    }

    public int getPurityCodeId(){
        return purityCodeId;
    }

    public void setColorCodeId(int colorCodeId){
        this.colorCodeId = colorCodeId;
    }

    public int getColorCodeId(){
        return colorCodeId;
    }

    public void setColorCodeName(String colorCodeName){
        this.colorCodeName = colorCodeName;
    }

    public String getColorCodeName(){
        return colorCodeName;
    }

    public void setPurityOrder(int purityOrder){
        this.purityOrder = purityOrder;
    }

    public int getPurityOrder(){
        return purityOrder;
    }

    public void setColorOrder(int colorOrder){
        this.colorOrder = colorOrder;
    }

    public int getColorOrder(){
        return colorOrder;
    }

    public void setGoldTypeId(int goldTypeId){
        this.goldTypeId = goldTypeId;
    }

    public int getGoldTypeId(){
        return goldTypeId;
    }

    public void setPurityValueName(String purityValueName){
        this.purityValueName = purityValueName;
    }

    public String getPurityValueName(){
        return purityValueName;
    }

    /**
     * Takes a float, so callers holding a double must cast it and lose precision as described for
     * the field.
     */
    public void setBaseRate(float baseRate){
        this.baseRate = baseRate;
    }

    public float getBaseRate(){
        return baseRate;
    }

    public void setPurityCodeName(String purityCodeName){
        this.purityCodeName = purityCodeName;
    }

    public String getPurityCodeName(){
        return purityCodeName;
    }

    public void setColorValueName(String colorValueName){
        this.colorValueName = colorValueName;
    }

    public String getColorValueName(){
        return colorValueName;
    }

}
