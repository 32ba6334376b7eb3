/*
 * Holds one row of search or order data as a mutable bean of paired getters and setters, with no
 * constructor logic and no links to other types. Most String getters turn a null field into the
 * empty string and store it back, so reading a property also changes the object. The first four
 * String fields, the two filter names and the three Ori_ fields skip this and can return null.
 * Prices, rates and weights are kept as text, while counts and totals are int or double fields
 * starting at zero, and the one boolean has two getters.
 */
package com.talvavel.gdpapplication.Model;

public class SearchResultModel {

    /**
     * This field and _StatusColorCode below are returned as stored, unlike most String fields
     * here, so callers must allow for null when no value was set.
     */
    private String _JewelleryStatusColorCode;

    public String get_JewelleryStatusColorCode() {
        return _JewelleryStatusColorCode;
    }

    public void set_JewelleryStatusColorCode(String _JewelleryStatusColorCode) {
        this._JewelleryStatusColorCode = _JewelleryStatusColorCode;
    }

    private String _StatusColorCode;

    public String get_StatusColorCode() {
        return _StatusColorCode;
    }

    public void set_StatusColorCode(String _StatusColorCode) {
        this._StatusColorCode = _StatusColorCode;
    }

    /**
     * The amount and status below are also returned raw and can be null; the amount is text, so
     * any numeric use means the caller converts it.
     */
    private String Jewellery_Amount;

    public String getJewellery_Amount() {
        return Jewellery_Amount;
    }

    public void setJewellery_Amount(String jewellery_Amount) {
        Jewellery_Amount = jewellery_Amount;
    }

    private String Jewellery_Status;

    public String getJewellery_Status() {
        return Jewellery_Status;
    }

    public void setJewellery_Status(String jewellery_Status) {
        Jewellery_Status = jewellery_Status;
    }

    /**
     * Piece count is a double starting at 0, so a model that was never filled reads as zero pieces
     * rather than as unset.
     */
    private double Jewellery_Pcs = 0;

    public double getJewellery_Pcs() {
        return Jewellery_Pcs;
    }

    public void setJewellery_Pcs(double jewellery_Pcs) {
        Jewellery_Pcs = jewellery_Pcs;
    }

    /**
     * Reads the same field as getIs_FancyColor further down; both give false until
     * setIs_FancyColor(true) is called, and either name returns the same value.
     */
    public boolean isIs_FancyColor() {
        return Is_FancyColor;
    }

    /**
     * Lazy default: if the field is null it is assigned "" and that is returned, so a new instance
     * gives "" and keeps "" stored afterwards; after setMeasurement(null) the next call again
     * writes and returns "". Most String getters below follow this pattern.
     */
    public String getMeasurement() {
        // The assignment inside the conditional is what makes a read write the field; without it
        // the getter would still return "" but null would stay stored for any code reading the
        // field directly.
        return Measurement == null ? Measurement = "" : Measurement;
    }

    public void setMeasurement(String Measurement) {
        this.Measurement = Measurement;
    }

    private String Measurement;

    public String getSymm() {
        return Symm == null ? Symm = "" : Symm;
    }

    public void setSymm(String Symm) {
        this.Symm = Symm;
    }

    private String Symm;

    public String getShape() {
        return Shape == null ? Shape = "" : Shape;
    }

    public void setShape(String Shape) {
        this.Shape = Shape;
    }

    private String Shape;

    public String getTinge() {
        return Tinge == null ? Tinge = "" : Tinge;
    }

    public void setTinge(String Tinge) {
        this.Tinge = Tinge;
    }

    private String Tinge;

    /**
     * This flag, Is_CertyExist and Is_VedioExist are Strings rather than booleans, so an unset
     * flag reads as "" and callers compare text instead of testing a boolean.
     */
    public String getIs_imgExist() {
        return Is_imgExist == null ? Is_imgExist = "" : Is_imgExist;
    }

    public void setIs_imgExist(String Is_imgExist) {
        this.Is_imgExist = Is_imgExist;
    }

    private String Is_imgExist;

    public String getIs_CertyExist() {
        return Is_CertyExist == null ? Is_CertyExist = "" : Is_CertyExist;
    }

    public void setIs_CertyExist(String Is_CertyExist) {
        this.Is_CertyExist = Is_CertyExist;
    }

    private String Is_CertyExist;

    /**
     * This stock status and StockStatus below are separate fields, each normalized to "" on its
     * own; setting one leaves the other unchanged.
     */
    public String getMStockStatus() {
        return MStockStatus == null ? MStockStatus = "" : MStockStatus;
    }

    public void setMStockStatus(String MStockStatus) {
        this.MStockStatus = MStockStatus;
    }

    private String MStockStatus;

    /**
     * The row number is text and reads as "" when unset, so numeric ordering by it needs a
     * conversion that handles the empty string.
     */
    public String getROWNO() {
        return ROWNO == null ? ROWNO = "" : ROWNO;
    }

    public void setROWNO(String ROWNO) {
        this.ROWNO = ROWNO;
    }

    private String ROWNO;

    public String getStockStatus() {
        return StockStatus == null ? StockStatus = "" : StockStatus;
    }

    public void setStockStatus(String StockStatus) {
        this.StockStatus = StockStatus;
    }

    private String StockStatus;

    public String getFlrIntens() {
        return FlrIntens == null ? FlrIntens = "" : FlrIntens;
    }

    public void setFlrIntens(String FlrIntens) {
        this.FlrIntens = FlrIntens;
    }

    private String FlrIntens;

    public String getCertificate_file_url() {
        return Certificate_file_url == null ? Certificate_file_url = "" : Certificate_file_url;
    }

    public void setCertificate_file_url(String Certificate_file_url) {
        this.Certificate_file_url = Certificate_file_url;
    }

    private String Certificate_file_url;

    /**
     * Cost amount is text; because the getter turns null into "", a caller converting it with
     * Double.parseDouble must handle the empty string, which throws NumberFormatException.
     */
    public String getCost_Amt() {
        return Cost_Amt == null ? Cost_Amt = "" : Cost_Amt;
    }

    public void setCost_Amt(String Cost_Amt) {
        this.Cost_Amt = Cost_Amt;
    }

    private String Cost_Amt;

    public String getStone_Img_url() {
        return Stone_Img_url == null ? Stone_Img_url = "" : Stone_Img_url;
    }

    public void setStone_Img_url(String Stone_Img_url) {
        this.Stone_Img_url = Stone_Img_url;
    }

    private String Stone_Img_url;

    public String getCost_Rate() {
        return Cost_Rate == null ? Cost_Rate = "" : Cost_Rate;
    }

    public void setCost_Rate(String Cost_Rate) {
        this.Cost_Rate = Cost_Rate;
    }

    private String Cost_Rate;

    public String getEyeclean() {
        return Eyeclean == null ? Eyeclean = "" : Eyeclean;
    }

    public void setEyeclean(String Eyeclean) {
        this.Eyeclean = Eyeclean;
    }

    private String Eyeclean;

    /**
     * Selection state is a String that reads as "" until set, so it has no built-in true or false
     * value.
     */
    public String getSelected() {
        return selected == null ? selected = "" : selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    private String selected;

    public String getStone_No() {
        return Stone_No == null ? Stone_No = "" : Stone_No;
    }

    public void setStone_No(String Stone_No) {
        this.Stone_No = Stone_No;
    }

    private String Stone_No;

    public String getComment() {
        return Comment == null ? Comment = "" : Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    private String Comment;

    public String getVideo_url() {
        return Video_url == null ? Video_url = "" : Video_url;
    }

    public void setVideo_url(String Video_url) {
        this.Video_url = Video_url;
    }

    private String Video_url;

    public String getCut() {
        return Cut == null ? Cut = "" : Cut;
    }

    public void setCut(String Cut) {
        this.Cut = Cut;
    }

    private String Cut;

    public String getPolish() {
        return Polish == null ? Polish = "" : Polish;
    }

    public void setPolish(String Polish) {
        this.Polish = Polish;
    }

    private String Polish;

    public String getStock_ID() {
        return Stock_ID == null ? Stock_ID = "" : Stock_ID;
    }

    public void setStock_ID(String Stock_ID) {
        this.Stock_ID = Stock_ID;
    }

    private String Stock_ID;

    public String getColor() {
        return Color == null ? Color = "" : Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    private String Color;

    public String getTotal_Depth_Per() {
        return Total_Depth_Per == null ? Total_Depth_Per = "" : Total_Depth_Per;
    }

    public void setTotal_Depth_Per(String Total_Depth_Per) {
        this.Total_Depth_Per = Total_Depth_Per;
    }

    private String Total_Depth_Per;

    public String getLab() {
        return Lab == null ? Lab = "" : Lab;
    }

    public void setLab(String Lab) {
        this.Lab = Lab;
    }

    private String Lab;

    public String getClarity() {
        return Clarity == null ? Clarity = "" : Clarity;
    }

    public void setClarity(String Clarity) {
        this.Clarity = Clarity;
    }

    private String Clarity;

    public String getCost_Discount() {
        return Cost_Discount == null ? Cost_Discount = "" : Cost_Discount;
    }

    public void setCost_Discount(String Cost_Discount) {
        this.Cost_Discount = Cost_Discount;
    }

    private String Cost_Discount;

    public String getWeight() {
        return Weight == null ? Weight = "" : Weight;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }

    private String Weight;

    public String getMilkey() {
        return Milkey == null ? Milkey = "" : Milkey;
    }

    public void setMilkey(String Milkey) {
        this.Milkey = Milkey;
    }

    private String Milkey;

    public String getTable_Diameter_Per() {
        return Table_Diameter_Per == null ? Table_Diameter_Per = "" : Table_Diameter_Per;
    }

    public void setTable_Diameter_Per(String Table_Diameter_Per) {
        this.Table_Diameter_Per = Table_Diameter_Per;
    }

    private String Table_Diameter_Per;

    public String getIs_VedioExist() {
        return Is_VedioExist == null ? Is_VedioExist = "" : Is_VedioExist;
    }

    public void setIs_VedioExist(String Is_VedioExist) {
        this.Is_VedioExist = Is_VedioExist;
    }

    private String Is_VedioExist;

    public String getLive_Rap_Rate() {
        return Live_Rap_Rate == null ? Live_Rap_Rate = "" : Live_Rap_Rate;
    }

    public void setLive_Rap_Rate(String Live_Rap_Rate) {
        this.Live_Rap_Rate = Live_Rap_Rate;
    }

    private String Live_Rap_Rate;


    /**
     * Same null-to-empty getter as the fields above; the setter assigns without this because the
     * parameter name differs from the field in case.
     */
    public String getMasterTypeValue_Code() {
        return MasterTypeValue_Code == null ? MasterTypeValue_Code = "" : MasterTypeValue_Code;
    }

    public void setMasterTypeValue_Code(String masterTypeValue_Code) {
        MasterTypeValue_Code = masterTypeValue_Code;
    }

    private String MasterTypeValue_Code;

    /**
     * Second getter for Is_FancyColor; it returns exactly what isIs_FancyColor returns.
     */
    public boolean getIs_FancyColor() {
        return Is_FancyColor;
    }

    public void setIs_FancyColor(boolean is_FancyColor) {
        Is_FancyColor = is_FancyColor;
    }

    /**
     * The explicit false matches the Java default for boolean, so the field starts false even
     * without the initializer.
     */
    private boolean Is_FancyColor = false;


    public String getLab_Report_No() {
        return Lab_Report_No == null ? Lab_Report_No = "" : Lab_Report_No;
    }

    public void setLab_Report_No(String Lab_Report_No) {
        this.Lab_Report_No = Lab_Report_No;
    }

    private String Lab_Report_No;

    public String getLocation() {
        return Location == null ? Location = "" : Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    private String Location;

    public String getTotal_Amt() {
        return Total_Amt == null ? Total_Amt = "" : Total_Amt;
    }

    public void setTotal_Amt(String Total_Amt) {
        this.Total_Amt = Total_Amt;
    }

    private String Total_Amt;

    public String getWebOrder_Status() {
        return WebOrder_Status == null ? WebOrder_Status = "" : WebOrder_Status;
    }

    public void setWebOrder_Status(String WebOrder_Status) {
        this.WebOrder_Status = WebOrder_Status;
    }

    private String WebOrder_Status;

    public String getOrderDate() {
        return OrderDate == null ? OrderDate = "" : OrderDate;
    }

    public void setOrderDate(String OrderDate) {
        this.OrderDate = OrderDate;
    }

    private String OrderDate;

    /**
     * A primitive int starting at 0, so an order ID that was never set cannot be told apart from
     * an ID of 0.
     */
    public int getWebOrder_ID() {
        return WebOrder_ID;
    }

    public void setWebOrder_ID(int WebOrder_ID) {
        this.WebOrder_ID = WebOrder_ID;
    }

    private int WebOrder_ID = 0;

    /**
     * Total_Pcs is an int while Jewellery_Pcs above is a double, so the two piece counts differ in
     * type when compared or summed.
     */
    public int getTotal_Pcs() {
        return Total_Pcs;
    }

    public void setTotal_Pcs(int Total_Pcs) {
        this.Total_Pcs = Total_Pcs;
    }

    private int Total_Pcs = 0;

    /**
     * Total weight, average discount and average price per carat are doubles starting at 0 that
     * are only stored here; nothing in this class computes them from the per-stone fields.
     */
    public double getTotalWeight() {
        return TotalWeight;
    }

    public void setTotalWeight(double TotalWeight) {
        this.TotalWeight = TotalWeight;
    }

    private double TotalWeight = 0;

    public double getAvgDisc() {
        return AvgDisc;
    }

    public void setAvgDisc(double avgDisc) {
        AvgDisc = avgDisc;
    }

    private double AvgDisc = 0;

    public double getAvgPriceCrt() {
        return AvgPriceCrt;
    }

    public void setAvgPriceCrt(double avgPriceCrt) {
        AvgPriceCrt = avgPriceCrt;
    }

    private double AvgPriceCrt = 0;

    public String getOrderNo() {
        return OrderNo == null ? OrderNo = "" : OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    private String OrderNo;

    /**
     * The filter name and its display form skip the null-to-empty step, so they read null until
     * set.
     */
    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    private String filterName;

    public String getFilterNameDisplay() {
        return filterNameDisplay;
    }

    public void setFilterNameDisplay(String filterNameDisplay) {
        this.filterNameDisplay = filterNameDisplay;
    }

    private String filterNameDisplay;

    /**
     * Ori_Cost_Discount, Ori_Cost_Rate and Ori_Cost_Amt return their fields unchanged and may be
     * null, unlike Cost_Discount, Cost_Rate and Cost_Amt, whose getters return "" when unset; code
     * comparing a pair should handle both forms.
     */
    public String getOri_Cost_Discount() {
        return Ori_Cost_Discount;
    }

    public void setOri_Cost_Discount(String ori_Cost_Discount) {
        Ori_Cost_Discount = ori_Cost_Discount;
    }

    private String Ori_Cost_Discount;

    public String getOri_Cost_Rate() {
        return Ori_Cost_Rate;
    }

    public void setOri_Cost_Rate(String ori_Cost_Rate) {
        Ori_Cost_Rate = ori_Cost_Rate;
    }

    private String Ori_Cost_Rate;

    public String getOri_Cost_Amt() {
        return Ori_Cost_Amt;
    }

    public void setOri_Cost_Amt(String ori_Cost_Amt) {
        Ori_Cost_Amt = ori_Cost_Amt;
    }

    private String Ori_Cost_Amt;
}
