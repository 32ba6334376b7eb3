/*
 * Holds one stone row of a jewellery piece, decoded by Gson. Numeric fields are doubles and
 * several descriptive fields are Objects. Six getters replace null with "", so callers can display
 * those values without null checks. The Object getters can return either the raw Gson value or the
 * String "", so callers should use toString rather than cast to one type.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class JewelleryDiamondDetailItem {

    @SerializedName("Shape_ID")
    private double shapeID;

    /**
     * Object fields keep the raw Gson value: a String for text, a Double for a number, a map or
     * list for nested JSON, or null.
     */
    @SerializedName("Clarity")
    private Object clarity;

    @SerializedName("Color")
    private Object color;

    /**
     * The piece count is a double, so JSON 3 reads as 3.0.
     */
    @SerializedName("Pcs")
    private double pcs;

    @SerializedName("Setting_ID")
    private double settingID;

    @SerializedName("Clarity_ID")
    private double clarityID;

    /**
     * Cost rate is an Object while cost amount is a double, so only the amount can be used in
     * arithmetic without a type check.
     */
    @SerializedName("Cost_Rate")
    private Object costRate;

    /**
     * Amount and Rate are stored separately. This class never derives one from the other or from
     * Weight.
     */
    @SerializedName("Amount")
    private double amount;

    @SerializedName("Lab_Report_No")
    private String labReportNo;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("Rate")
    private double rate;

    @SerializedName("Weight")
    private double weight;

    @SerializedName("Diamond_Position")
    private String diamondPosition;

    @SerializedName("Diamond_Type")
    private String diamondType;

    /**
     * Setting charges arrive both as a double amount and as a String, and the two are not tied
     * together here.
     */
    @SerializedName("Setting_Charges_Amt")
    private double settingChargesAmt;

    @SerializedName("Color_ID")
    private double colorID;

    @SerializedName("Lab_ID")
    private double labID;

    @SerializedName("Pcs_Measurement")
    private String pcsMeasurement;

    @SerializedName("Shape")
    private Object shape;

    @SerializedName("Lab")
    private Object lab;

    @SerializedName("Diamond_Stock_ID")
    private double diamondStockID;

    @SerializedName("Stock_ID")
    private double stockID;

    @SerializedName("Cost_Amt")
    private double costAmt;

    @SerializedName("Setting_Charges")
    private String settingCharges;

    /**
     * The field name follows the JSON key. Its getter returns null when the key was absent, with
     * no "" fallback.
     */
    @SerializedName("Certificate_File_Url")
    private String Certificate_File_Url;

    public void setPcs(double pcs) {
        this.pcs = pcs;
    }

    public double getPcs() {
        return pcs;
    }

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public Object getShape() {
        // Returns "" when the value is null. Otherwise it returns the stored value, which may be a
        // Double or a map rather than a String; toString gives text in either case.
        return shape == null ? "" : shape;
    }

    public String getCertificate_File_Url() {
        return Certificate_File_Url;
    }

    public void setCertificate_File_Url(String certificate_File_Url) {
        Certificate_File_Url = certificate_File_Url;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }

    public void setStockID(double stockID) {
        this.stockID = stockID;
    }

    public double getStockID() {
        return stockID;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public Object getColor() {
        return color == null ? "" : color;
    }

    public void setPcsMeasurement(String pcsMeasurement) {
        this.pcsMeasurement = pcsMeasurement;
    }

    public String getPcsMeasurement() {
        return pcsMeasurement;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setColorID(double colorID) {
        this.colorID = colorID;
    }

    public double getColorID() {
        return colorID;
    }

    public void setDiamondPosition(String diamondPosition) {
        this.diamondPosition = diamondPosition;
    }

    public String getDiamondPosition() {
        return diamondPosition;
    }

    public void setSettingCharges(String settingCharges) {
        this.settingCharges = settingCharges;
    }

    public String getSettingCharges() {
        return settingCharges;
    }

    public void setLab(Object lab) {
        this.lab = lab;
    }

    public Object getLab() {
        // Follows the same null-to-"" rule as the shape getter.
        return lab == null ? "" : lab;
    }

    public void setClarity(Object clarity) {
        this.clarity = clarity;
    }

    public Object getClarity() {
        return clarity == null ? "" : clarity;
    }

    public void setDiamondType(String diamondType) {
        this.diamondType = diamondType;
    }

    public String getDiamondType() {
        // The field is declared String, so the "" fallback keeps the result a String.
        return diamondType == null ? "" : diamondType;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        // The remark getter has no fallback and can return null, unlike the lab report number
        // getter.
        return remark;
    }

    public void setShapeID(double shapeID) {
        this.shapeID = shapeID;
    }

    public double getShapeID() {
        return shapeID;
    }

    public void setClarityID(double clarityID) {
        this.clarityID = clarityID;
    }

    public double getClarityID() {
        return clarityID;
    }

    public void setSettingChargesAmt(double settingChargesAmt) {
        this.settingChargesAmt = settingChargesAmt;
    }

    public double getSettingChargesAmt() {
        return settingChargesAmt;
    }

    public void setLabID(double labID) {
        this.labID = labID;
    }

    public double getLabID() {
        return labID;
    }

    public void setCostAmt(double costAmt) {
        this.costAmt = costAmt;
    }

    public double getCostAmt() {
        return costAmt;
    }

    public void setCostRate(Object costRate) {
        this.costRate = costRate;
    }

    public Object getCostRate() {
        return costRate;
    }

    public void setDiamondStockID(double diamondStockID) {
        this.diamondStockID = diamondStockID;
    }

    public double getDiamondStockID() {
        return diamondStockID;
    }

    public void setSettingID(double settingID) {
        this.settingID = settingID;
    }

    public double getSettingID() {
        return settingID;
    }

    public void setLabReportNo(String labReportNo) {
        this.labReportNo = labReportNo;
    }

    public String getLabReportNo() {
        // Returns "" when the report number is absent, so code checking for a report can test
        // isEmpty.
        return labReportNo == null ? "" : labReportNo;
    }
}
