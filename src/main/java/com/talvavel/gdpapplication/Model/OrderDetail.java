/*
 * Holds an order's totals, status, date and billing and shipping address fields, all filled
 * through setters. Every String getter turns a null field into "" and writes that back, so callers
 * get empty text instead of null. Numeric getters return the stored value, which is 0 unless set.
 */
package com.talvavel.gdpapplication.Model;

public class OrderDetail {

    /**
     * The explicit 0 initializers match Java's defaults for int and double, so a new instance
     * reports zero totals before any setter runs.
     */
    private int WebOrder_ID = 0;
    private double TotalWeight = 0;
    private double AvgDisc = 0;
    private double AvgPriceCrt = 0;
    private String OrderNo;
    /**
     * Kept as a String rather than a number, so arithmetic needs parsing by the caller. An unset
     * value reads as "", which Double.parseDouble rejects with NumberFormatException.
     */
    private String Total_Amt;
    private String WebOrder_Status;
    private String Billing_First_Name;
    private String Billing_AddressLine1;
    private String Billing_AddressLine2;
    private String BillingCity;
    private String BillingState;
    private String BillingCountry;
    private String Billing_Zip_Code;
    private String Shipping_First_Name;
    private String Shipping_AddressLine1;
    private String Shipping_AddressLine2;
    private String ShippingCity;
    /**
     * These two fields start lowercase, unlike their neighbours, but the accessors are still named
     * getShippingState and getShippingCountry, so callers using accessors see no difference.
     */
    private String shippingState;
    private String shippingCountry;
    private String Shipping_Zip_Code;
    /**
     * Typed double like the weight and averages, so a value of 3 prints as 3.0 through
     * String.valueOf.
     */
    private double TotalPcs = 0;
    /**
     * Kept as text with no parsing or format check.
     */
    private String WebOrder_Date;

    public int getWebOrder_ID() {
        return WebOrder_ID;
    }

    public void setWebOrder_ID(int WebOrder_ID) {
        this.WebOrder_ID = WebOrder_ID;
    }

    public double getTotalWeight() {
        return TotalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        TotalWeight = totalWeight;
    }

    public double getAvgDisc() {
        return AvgDisc;
    }

    public void setAvgDisc(double avgDisc) {
        AvgDisc = avgDisc;
    }

    public double getAvgPriceCrt() {
        return AvgPriceCrt;
    }

    public void setAvgPriceCrt(double avgPriceCrt) {
        AvgPriceCrt = avgPriceCrt;
    }

    public String getOrderNo() {
        // Assigns "" to the field rather than only returning it, so after this call the field is
        // no longer null and later calls skip the branch.
        if (OrderNo == null) {
            OrderNo = "";
        }
        return OrderNo;
    }

    /**
     * Accepts null; the next getOrderNo call turns it back into "".
     */
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getTotal_Amt() {
        if (Total_Amt == null) {
            Total_Amt = "";
        }
        return Total_Amt;
    }

    public void setTotal_Amt(String total_Amt) {
        this.Total_Amt = total_Amt;
    }

    public String getWebOrder_Status() {
        if (WebOrder_Status == null) {
            WebOrder_Status = "";
        }
        return WebOrder_Status;
    }

    public void setWebOrder_Status(String WebOrder_Status) {
        this.WebOrder_Status = WebOrder_Status;
    }

    public String getBilling_First_Name() {
        if (Billing_First_Name == null) {
            Billing_First_Name = "";
        }
        return Billing_First_Name;
    }

    public void setBilling_First_Name(String billing_First_Name) {
        this.Billing_First_Name = billing_First_Name;
    }

    public String getBilling_AddressLine1() {
        if (Billing_AddressLine1 == null) {
            Billing_AddressLine1 = "";
        }
        return Billing_AddressLine1;
    }

    public void setBilling_AddressLine1(String billing_AddressLine1) {
        this.Billing_AddressLine1 = billing_AddressLine1;
    }

    public String getBilling_AddressLine2() {
        if (Billing_AddressLine2 == null) {
            Billing_AddressLine2 = "";
        }
        return Billing_AddressLine2;
    }

    public void setBilling_AddressLine2(String billing_AddressLine2) {
        this.Billing_AddressLine2 = billing_AddressLine2;
    }

    public String getBillingCity() {
        if (BillingCity == null) {
            BillingCity = "";
        }
        return BillingCity;
    }

    public void setBillingCity(String billingCity) {
        this.BillingCity = billingCity;
    }

    public String getBillingState() {
        if (BillingState == null) {
            BillingState = "";
        }
        return BillingState;
    }

    public void setBillingState(String billingState) {
        this.BillingState = billingState;
    }

    public String getBillingCountry() {
        if (BillingCountry == null) {
            BillingCountry = "";
        }
        return BillingCountry;
    }

    public void setBillingCountry(String billingCountry) {
        this.BillingCountry = billingCountry;
    }

    /**
     * Zip codes are strings, so leading zeros such as in "01234" survive.
     */
    public String getBilling_Zip_Code() {
        if (Billing_Zip_Code == null) {
            Billing_Zip_Code = "";
        }
        return Billing_Zip_Code;
    }

    public void setBilling_Zip_Code(String billing_Zip_Code) {
        this.Billing_Zip_Code = billing_Zip_Code;
    }

    public String getShipping_First_Name() {
        if (Shipping_First_Name == null) {
            Shipping_First_Name = "";
        }
        return Shipping_First_Name;
    }

    public void setShipping_First_Name(String shipping_First_Name) {
        this.Shipping_First_Name = shipping_First_Name;
    }

    public String getShipping_AddressLine1() {
        if (Shipping_AddressLine1 == null) {
            Shipping_AddressLine1 = "";
        }
        return Shipping_AddressLine1;
    }

    public void setShipping_AddressLine1(String shipping_AddressLine1) {
        this.Shipping_AddressLine1 = shipping_AddressLine1;
    }

    public String getShipping_AddressLine2() {
        if (Shipping_AddressLine2 == null) {
            Shipping_AddressLine2 = "";
        }
        return Shipping_AddressLine2;
    }

    public void setShipping_AddressLine2(String shipping_AddressLine2) {
        this.Shipping_AddressLine2 = shipping_AddressLine2;
    }

    public String getShippingCity() {
        if (ShippingCity == null) {
            ShippingCity = "";
        }
        return ShippingCity;
    }

    public void setShippingCity(String shippingCity) {
        this.ShippingCity = shippingCity;
    }

    /**
     * Reads the lowercase shippingState field; null handling matches the other String getters.
     */
    public String getShippingState() {
        if (shippingState == null) {
            shippingState = "";
        }
        return shippingState;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public String getShippingCountry() {
        if (shippingCountry == null) {
            shippingCountry = "";
        }
        return shippingCountry;
    }

    public void setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
    }

    public String getShipping_Zip_Code() {
        if (Shipping_Zip_Code == null) {
            Shipping_Zip_Code = "";
        }
        return Shipping_Zip_Code;
    }

    public void setShipping_Zip_Code(String shipping_Zip_Code) {
        this.Shipping_Zip_Code = shipping_Zip_Code;
    }

    /**
     * Returns the stored double as is, with no null branch because a primitive cannot be null.
     */
    public double getTotalPcs() {
        return TotalPcs;
    }

    public void setTotalPcs(double totalPcs) {
        this.TotalPcs = totalPcs;
    }

    /**
     * Returns the date text exactly as set, or "" when unset; no date parsing happens here.
     */
    public String getWebOrder_Date() {
        if (WebOrder_Date == null) {
            WebOrder_Date = "";
        }
        return WebOrder_Date;
    }

    /**
     * Stores the string without validation, so getWebOrder_Date returns whatever format the caller
     * passes.
     */
    public void setWebOrder_Date(String webOrder_Date) {
        this.WebOrder_Date = webOrder_Date;
    }
}
