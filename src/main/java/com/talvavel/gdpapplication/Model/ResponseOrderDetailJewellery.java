/*
 * Holds the JSON reply to an order-detail request for jewellery, as parsed by Gson: an envelope
 * with status flags and text, plus a Result that carries a list of jewellery lines, a list of
 * diamond lines and one order summary. Gson fills the private fields by reflection, matching each
 * JSON key to the @SerializedName string on a field. Callers then only read values through
 * getters, because no setters or other logic exist. Any absent key leaves the field's default
 * (null, false or 0), so check the flags and null-check Result before going deeper.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists. After parsing, instances
 * are read-only from Java because no field has a setter.
 */
public class ResponseOrderDetailJewellery {

    /**
     * Kept as text and never parsed here, so compare it as a String rather than as a number.
     */
    @SerializedName("ReturnCode")
    private String returnCode;

    /**
     * A primitive boolean, so a reply without this key reads as false, the same as an explicit
     * failure.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("Error")
    private String error;

    /**
     * Also a primitive boolean, so an absent key yields false, meaning "not expired".
     */
    @SerializedName("IsSessionExpire")
    private boolean isSessionExpire;

    @SerializedName("Message")
    private String message;

    /**
     * Stays null when the key is missing or holds JSON null, so a chain such as
     * getResult().getSummaryList() needs a null check on each step.
     */
    @SerializedName("Result")
    private Result result;

    /**
     * The "is" prefix is joined to the field name, which gives this doubled name. Callers must use
     * it as spelled.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the parsed flag, which defaults to false as noted on the field.
     */
    public boolean isIsSessionExpire() {
        return isSessionExpire;
    }

    public String getError() {
        return error;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public Result getResult() {
        return result;
    }

    /**
     * A non-static inner class, so by Java rules every instance is tied to an enclosing
     * ResponseOrderDetailJewellery. Code outside the envelope can only create one with the form
     * outer.new Result().
     */
    public class Result {
        /**
         * An absent key leaves null, while an empty JSON array gives an empty list, so callers
         * must handle both before iterating.
         */
        @SerializedName("JewelleryDetail")
        private List<ResponseJeDeLisItem> jewelleryDetail;

        @SerializedName("DiamondDetail")
        private List<DiamondDetailItem> diamondDetail;

        /**
         * Maps to a single JSON object, not an array. If the reply held an array under this key,
         * Gson would fail the whole parse with a syntax exception.
         */
        @SerializedName("SummaryList")
        private SummaryList summaryList;

        /**
         * Hands out the live list, so a caller that adds or removes elements changes what every
         * other reader of this Result sees.
         */
        public List<DiamondDetailItem> getDiamondDetail() {
            return diamondDetail;
        }

        public SummaryList getSummaryList() {
            return summaryList;
        }

        /**
         * Same live-list rule as the diamond list, and it may be null as well.
         */
        public List<ResponseJeDeLisItem> getJewelleryDetail() {
            return jewelleryDetail;
        }
    }


    /**
     * One jewellery line of the order. Identifiers and quantities are doubles, descriptive values
     * are Strings, and several attributes are typed Object because their JSON type is not fixed
     * here.
     */
    public class ResponseJeDeLisItem {

        @SerializedName("JWL_Image_URL")
        private String jWLImageURL;

        /**
         * Typed Object, so Gson picks the Java type from the JSON token. A number becomes a
         * Double, a string a String, an object a map, an array a list, and null stays null. For
         * example, 5250 arrives as Double 5250.0, but "5250" arrives as a String, so check
         * instanceof before casting.
         */
        @SerializedName("GoldPrice")
        private Object goldPrice;

        @SerializedName("Type")
        private String type;

        /**
         * Object-typed like goldPrice, so the same instanceof check applies before use.
         */
        @SerializedName("Color")
        private Object color;

        @SerializedName("Gold_Type")
        private String goldType;

        @SerializedName("Diamond_Type")
        private String diamondType;

        @SerializedName("GoldColor")
        private Object goldColor;

        /**
         * An absent key leaves 0.0, which cannot be told apart from a real zero price.
         */
        @SerializedName("Price")
        private double price;

        @SerializedName("PriceType")
        private String priceType;

        /**
         * Gson reads a JSON integer such as 1042 as 1042.0. String.valueOf then gives "1042.0", so
         * cast to long first when the id is used as text or as a map key. Values stay exact only
         * up to 2^53.
         */
        @SerializedName("Product_Detail_Id")
        private double productDetailId;

        @SerializedName("Color_Id")
        private double colorId;

        @SerializedName("JWL_DM_Shape")
        private String jWLDMShape;

        @SerializedName("Size")
        private String size;

        /**
         * A double even for counts, so a quantity of 3 prints as "3.0" unless it is cast or
         * formatted.
         */
        @SerializedName("Qty")
        private double qty;

        /**
         * Kept as text, not boolean, so test it by string comparison.
         */
        @SerializedName("WithStone")
        private String withStone;

        /**
         * Object-typed, so it needs the same runtime type check as goldPrice.
         */
        @SerializedName("ColorAndClarity")
        private Object colorAndClarity;

        @SerializedName("GoldPurity")
        private Object goldPurity;

        @SerializedName("TotalWeight")
        private double totalWeight;

        @SerializedName("Clarity_Id")
        private double clarityId;

        @SerializedName("Comment")
        private String comment;

        @SerializedName("Order_Status")
        private String orderStatus;

        /**
         * The key starts with an underscore and must be kept exactly as written. Gson matches key
         * strings character for character, so renaming only the Java field is harmless, but
         * editing the annotation breaks the mapping.
         */
        @SerializedName("_StatusColorCode")
        private String statusColorCode;

        @SerializedName("Color_And_Clarity_Id")
        private double colorAndClarityId;

        @SerializedName("Jewellery_Name")
        private String jewelleryName;

        @SerializedName("Jewellery_No")
        private String jewelleryNo;

        /**
         * A plain double, so adding many such values can build up binary rounding error in sums
         * shown to the user.
         */
        @SerializedName("TotalAmount")
        private double totalAmount;

        @SerializedName("Clarity")
        private Object clarity;

        @SerializedName("Currency_Sym")
        private String currencySym;

        /**
         * The annotation key is spelled exactly as the reply sends it. Leave the annotation string
         * untouched even when renaming the Java field or the getter.
         */
        @SerializedName("Jewellerry_OrderId")
        private double jewellerryOrderId;

        @SerializedName("Jewellery_Stock_ID")
        private double jewelleryStockID;

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * Returns the raw Object that Gson produced. Its runtime class depends on the JSON token,
         * as described on goldPrice.
         */
        public Object getGoldPurity() {
            return goldPurity;
        }

        public Object getGoldColor() {
            return goldColor;
        }

        public String getSize() {
            return size;
        }

        /**
         * Returns the id as a double. See the field for the rule on converting it to text.
         */
        public double getProductDetailId() {
            return productDetailId;
        }

        public double getColorAndClarityId() {
            return colorAndClarityId;
        }

        public String getDiamondType() {
            return diamondType;
        }

        public double getClarityId() {
            return clarityId;
        }

        public String getJewelleryNo() {
            return jewelleryNo;
        }

        public Object getGoldPrice() {
            return goldPrice;
        }

        public String getStatusColorCode() {
            return statusColorCode;
        }

        public double getQty() {
            return qty;
        }

        public String getJWLDMShape() {
            return jWLDMShape;
        }

        public String getComment() {
            return comment;
        }

        public String getCurrencySym() {
            return currencySym;
        }

        public Object getColor() {
            return color;
        }

        public double getColorId() {
            return colorId;
        }

        public String getJewelleryName() {
            return jewelleryName;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public Object getClarity() {
            return clarity;
        }

        public String getJWLImageURL() {
            return jWLImageURL;
        }

        public String getWithStone() {
            return withStone;
        }

        /**
         * Returns a double id, so apply the long cast described on productDetailId before building
         * text from it.
         */
        public double getJewellerryOrderId() {
            return jewellerryOrderId;
        }

        public String getType() {
            return type;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public double getJewelleryStockID() {
            return jewelleryStockID;
        }

        public double getPrice() {
            return price;
        }

        public Object getColorAndClarity() {
            return colorAndClarity;
        }

        /**
         * Reads goldTypeId, which is declared at the end of the class. Java allows a method to use
         * a field declared below it.
         */
        public double getGoldTypeId() {
            return goldTypeId;
        }

        public String getGoldType() {
            return goldType;
        }

        public String getPriceType() {
            return priceType;
        }

        /**
         * Declared after the getters but mapped like every other field, since its position in the
         * class has no effect on Gson's key matching.
         */
        @SerializedName("GoldType_Id")
        private double goldTypeId;
    }


    /**
     * One loose diamond in the order. Almost every attribute, including numeric-looking ones such
     * as weight and depth, is a String. Any arithmetic needs parsing first: Double.parseDouble on
     * a value like "1.01" works, but an empty or non-numeric string throws NumberFormatException.
     */
    public class DiamondDetailItem {
        @SerializedName("LowerHalve")
        private String lowerHalve;

        @SerializedName("Feather_Inclusion")
        private String featherInclusion;

        @SerializedName("WebOrder_Status")
        private String webOrderStatus;

        /**
         * An existence flag held as a String rather than a boolean, like Is_CertyExist and
         * Is_VedioExist, so test it by text comparison.
         */
        @SerializedName("Is_imgExist")
        private String isImgExist;

        @SerializedName("Black_Inclusion")
        private String blackInclusion;

        /**
         * Uses the same JSON key as the jewellery line's diamondType, and both are read as text.
         */
        @SerializedName("Diamond_Type")
        private String diamondType;

        @SerializedName("Is_CertyExist")
        private String isCertyExist;

        @SerializedName("FCIntens")
        private String fCIntens;

        @SerializedName("Laser_Inscription")
        private String laserInscription;

        @SerializedName("StockStatus")
        private String stockStatus;

        @SerializedName("Remarks")
        private String remarks;

        @SerializedName("FlrIntens")
        private String flrIntens;

        @SerializedName("Certificate_file_url")
        private String certificateFileUrl;

        @SerializedName("Stone_Img_url")
        private String stoneImgUrl;

        @SerializedName("Internal_Graining")
        private String internalGraining;

        @SerializedName("GirdleThick_ID")
        private String girdleThickID;

        @SerializedName("Luster")
        private String luster;

        @SerializedName("Currency_Sym")
        private String currencySym;

        @SerializedName("Cut")
        private String cut;

        @SerializedName("Color")
        private String color;

        @SerializedName("Total_Depth")
        private String totalDepth;

        @SerializedName("CrownAngle")
        private String crownAngle;

        @SerializedName("Total_Depth_Per")
        private String totalDepthPer;

        @SerializedName("Weight")
        private String weight;

        /**
         * A float, so only about seven significant digits survive. For example, 123456.78 is
         * stored as the nearest float, and widening it with (double) getCostDiscount() yields
         * 123456.78125.
         */
        @SerializedName("Cost_Discount")
        private float costDiscount;

        @SerializedName("Brand")
        private String brand;

        @SerializedName("WIC")
        private String wIC;

        @SerializedName("GirdleCon")
        private String girdleCon;

        /**
         * A double, unlike the float cost fields, so mixing them in one formula widens the float
         * and exposes its rounding, as shown on costDiscount.
         */
        @SerializedName("Live_Rap_Rate")
        private double liveRapRate;

        @SerializedName("CuletSize")
        private String culetSize;

        @SerializedName("Surface_Graining")
        private String surfaceGraining;

        @SerializedName("Lab_Report_No")
        private String labReportNo;

        @SerializedName("Measurement")
        private String measurement;

        @SerializedName("WIS")
        private String wIS;

        @SerializedName("CuletCon")
        private String culetCon;

        @SerializedName("Shape")
        private String shape;

        @SerializedName("Inclusion")
        private String inclusion;

        @SerializedName("Tinge")
        private String tinge;

        @SerializedName("Girdle_Per")
        private String girdlePer;

        @SerializedName("Diameter_Min")
        private String diameterMin;

        @SerializedName("Shade")
        private String shade;

        /**
         * Object-typed, so a numeric reply arrives as a Double and a quoted one as a String. Check
         * the type before casting.
         */
        @SerializedName("NoSymbolCost_Amt")
        private Object noSymbolCostAmt;

        @SerializedName("FCOverton")
        private String fCOverton;

        @SerializedName("Lab_Report_Comment")
        private String labReportComment;

        @SerializedName("Natural_Type")
        private String naturalType;

        /**
         * Same underscore-prefixed key as on the jewellery line. It must stay exactly as written
         * to keep matching.
         */
        @SerializedName("_StatusColorCode")
        private String statusColorCode;

        @SerializedName("LabLocation")
        private String labLocation;

        @SerializedName("Diameter_Max")
        private String diameterMax;

        /**
         * The amount is a String while costRate below is a float, so combining them needs the
         * amount parsed first.
         */
        @SerializedName("Cost_Amt")
        private String costAmt;

        @SerializedName("NewArrival")
        private String newArrival;

        /**
         * Float precision limits apply, as shown on costDiscount.
         */
        @SerializedName("Cost_Rate")
        private float costRate;

        @SerializedName("PavillionHeight")
        private String pavillionHeight;

        @SerializedName("NoBGM")
        private String noBGM;

        @SerializedName("HnA")
        private String hnA;

        /**
         * One of the few numeric attributes here, so it reads as 0.0 when the key is missing.
         */
        @SerializedName("Ratio")
        private double ratio;

        @SerializedName("Eyeclean")
        private String eyeclean;

        @SerializedName("ExtraFacet")
        private String extraFacet;

        @SerializedName("BIC")
        private String bIC;

        @SerializedName("Stone_No")
        private String stoneNo;

        @SerializedName("Comment")
        private String comment;

        @SerializedName("Video_url")
        private String videoUrl;

        @SerializedName("Polish")
        private String polish;

        @SerializedName("PairStock_No")
        private String pairStockNo;

        @SerializedName("Lab_Report_Date")
        private String labReportDate;

        @SerializedName("StarLength")
        private String starLength;

        @SerializedName("Stone_Comment")
        private String stoneComment;

        /**
         * A double id. Cast to long before turning it into text, or String.valueOf adds ".0".
         */
        @SerializedName("Stock_ID")
        private double stockID;

        @SerializedName("FlrColor")
        private String flrColor;

        @SerializedName("FColor")
        private String fColor;

        @SerializedName("Lab")
        private String lab;

        @SerializedName("CrownHeight")
        private String crownHeight;

        @SerializedName("Clarity")
        private String clarity;

        @SerializedName("BIS")
        private String bIS;

        @SerializedName("KeyToSymbols")
        private String keyToSymbols;

        @SerializedName("Symm")
        private String symm;

        @SerializedName("PavillionAngle")
        private String pavillionAngle;

        @SerializedName("Milkey")
        private String milkey;

        @SerializedName("Table_Diameter_Per")
        private String tableDiameterPer;

        @SerializedName("Side_Inclusion")
        private String sideInclusion;

        @SerializedName("Treatment")
        private String treatment;

        @SerializedName("Table_Inclusion")
        private String tableInclusion;

        /**
         * The key string is matched literally. Keep it as written even when renaming the field or
         * getter.
         */
        @SerializedName("Is_VedioExist")
        private String isVedioExist;

        @SerializedName("Open_Inclusion")
        private String openInclusion;

        @SerializedName("GirdleThin_ID")
        private String girdleThinID;

        @SerializedName("GirdleName")
        private String girdleName;

        @SerializedName("Location")
        private String location;

        /**
         * These getters follow no particular order and have no side effects, so call them in any
         * order and as often as needed.
         */
        public String getKeyToSymbols() {
            return keyToSymbols;
        }

        public String getSymm() {
            return symm;
        }

        public String getPavillionAngle() {
            return pavillionAngle;
        }


        public String getLowerHalve() {
            return lowerHalve;
        }

        public String getFeatherInclusion() {
            return featherInclusion;
        }

        public String getWebOrderStatus() {
            return webOrderStatus;
        }

        public String getIsImgExist() {
            return isImgExist;
        }

        public String getBlackInclusion() {
            return blackInclusion;
        }

        public String getDiamondType() {
            return diamondType;
        }

        public String getIsCertyExist() {
            return isCertyExist;
        }

        public String getFCIntens() {
            return fCIntens;
        }

        public String getLaserInscription() {
            return laserInscription;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getFlrIntens() {
            return flrIntens;
        }

        public String getCertificateFileUrl() {
            return certificateFileUrl;
        }

        public String getStoneImgUrl() {
            return stoneImgUrl;
        }

        public String getGirdleThickID() {
            return girdleThickID;
        }

        public String getLuster() {
            return luster;
        }

        public String getCurrencySym() {
            return currencySym;
        }

        public String getCut() {
            return cut;
        }

        public String getColor() {
            return color;
        }

        public String getTotalDepth() {
            return totalDepth;
        }

        public String getCrownAngle() {
            return crownAngle;
        }

        public String getTotalDepthPer() {
            return totalDepthPer;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Returns the float as stored. Widening it to double shows its rounding, as worked out on
         * the field.
         */
        public float getCostDiscount() {
            return costDiscount;
        }

        public String getBrand() {
            return brand;
        }

        public String getWIC() {
            return wIC;
        }

        public String getGirdleCon() {
            return girdleCon;
        }

        public double getLiveRapRate() {
            return liveRapRate;
        }

        public String getCuletSize() {
            return culetSize;
        }

        public String getSurfaceGraining() {
            return surfaceGraining;
        }

        public String getLabReportNo() {
            return labReportNo;
        }

        public String getMeasurement() {
            return measurement;
        }

        public String getWIS() {
            return wIS;
        }

        public String getCuletCon() {
            return culetCon;
        }

        public String getShape() {
            return shape;
        }

        public String getInclusion() {
            return inclusion;
        }

        public String getTinge() {
            return tinge;
        }

        public String getGirdlePer() {
            return girdlePer;
        }

        public String getDiameterMin() {
            return diameterMin;
        }

        public String getShade() {
            return shade;
        }

        /**
         * Returns whatever runtime type Gson chose for the JSON token. Callers must check it
         * before casting.
         */
        public Object getNoSymbolCostAmt() {
            return noSymbolCostAmt;
        }

        public String getFCOverton() {
            return fCOverton;
        }

        public String getLabReportComment() {
            return labReportComment;
        }

        public String getNaturalType() {
            return naturalType;
        }

        public String getStatusColorCode() {
            return statusColorCode;
        }

        public String getLabLocation() {
            return labLocation;
        }

        public String getDiameterMax() {
            return diameterMax;
        }

        /**
         * Returns text, so callers must parse it before any arithmetic.
         */
        public String getCostAmt() {
            return costAmt;
        }

        public String getNewArrival() {
            return newArrival;
        }

        public float getCostRate() {
            return costRate;
        }

        public String getPavillionHeight() {
            return pavillionHeight;
        }

        public String getNoBGM() {
            return noBGM;
        }

        public String getHnA() {
            return hnA;
        }

        public double getRatio() {
            return ratio;
        }

        public String getEyeclean() {
            return eyeclean;
        }

        public String getExtraFacet() {
            return extraFacet;
        }

        public String getBIC() {
            return bIC;
        }

        public String getStoneNo() {
            return stoneNo;
        }

        public String getComment() {
            return comment;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getPolish() {
            return polish;
        }

        public String getPairStockNo() {
            return pairStockNo;
        }

        public String getLabReportDate() {
            return labReportDate;
        }

        public String getStarLength() {
            return starLength;
        }

        public String getStoneComment() {
            return stoneComment;
        }

        public double getStockID() {
            return stockID;
        }

        public String getFlrColor() {
            return flrColor;
        }

        public String getFColor() {
            return fColor;
        }

        public String getLab() {
            return lab;
        }

        public String getCrownHeight() {
            return crownHeight;
        }

        public String getClarity() {
            return clarity;
        }

        public String getBIS() {
            return bIS;
        }

        public String getMilkey() {
            return milkey;
        }

        public String getTableDiameterPer() {
            return tableDiameterPer;
        }

        public String getSideInclusion() {
            return sideInclusion;
        }

        public String getTreatment() {
            return treatment;
        }

        public String getInternalGraining() {
            return internalGraining;
        }

        public String getTableInclusion() {
            return tableInclusion;
        }

        public String getIsVedioExist() {
            return isVedioExist;
        }

        public String getOpenInclusion() {
            return openInclusion;
        }

        public String getGirdleThinID() {
            return girdleThinID;
        }

        public String getGirdleName() {
            return girdleName;
        }

        public String getLocation() {
            return location;
        }
    }

    /**
     * Order-level totals, counts, addresses and statuses. Money values mix String, double and
     * Object types, so each needs its own handling before totals are compared or added.
     */
    public class SummaryList {
        @SerializedName("BillingName")
        private String billingName;

        @SerializedName("Shipping_AddressLine1")
        private String shippingAddressLine1;

        /**
         * A String total, so it needs parsing before it can be compared with the double amounts
         * such as totalCancelAmt.
         */
        @SerializedName("Total_Amt")
        private String totalAmt;

        /**
         * Object-typed, so it needs a runtime type check, as do the other Object amounts in this
         * class.
         */
        @SerializedName("Diamond_LiveRapAmt")
        private Object diamondLiveRapAmt;

        @SerializedName("Shipping_City")
        private String shippingCity;

        @SerializedName("Diamond_Rate")
        private Object diamondRate;

        @SerializedName("Shipping_Country")
        private String shippingCountry;

        @SerializedName("Diamond_Weight")
        private Object diamondWeight;

        @SerializedName("Shipping_Amt")
        private String shippingAmt;

        @SerializedName("Diamond_Disc")
        private Object diamondDisc;

        @SerializedName("WebOrder_Status")
        private String webOrderStatus;

        @SerializedName("Billing_AddressLine1")
        private String billingAddressLine1;

        /**
         * Piece counts here are doubles, while jewelleryCount and diamondCount are ints. Counts
         * read from the two kinds of field can differ in type even when their values agree.
         */
        @SerializedName("Jewellery_Pcs")
        private double jewelleryPcs;

        /**
         * An int field, so Gson accepts only whole JSON numbers here. A fractional value such as
         * 2.5 makes the whole parse fail instead of being truncated.
         */
        @SerializedName("Diamond_Count")
        private int diamondCount;

        @SerializedName("Customer_Remark")
        private String customerRemark;

        @SerializedName("Jewellery_Amount")
        private double jewelleryAmount;

        @SerializedName("Jewellery_DiamPcs")
        private double jewelleryDiamPcs;

        @SerializedName("ShippingName")
        private String shippingName;

        @SerializedName("Jewellery_DiamWeight")
        private double jewelleryDiamWeight;

        @SerializedName("Jewellery_Pay_Amt")
        private double jewelleryPayAmt;

        @SerializedName("Billing_Country")
        private String billingCountry;

        @SerializedName("Shipping_AddressLine2")
        private String shippingAddressLine2;

        @SerializedName("Shipping_State")
        private String shippingState;

        @SerializedName("Jewellery_Weight")
        private double jewelleryWeight;

        @SerializedName("Curr_Diamond_Amt")
        private String currDiamondAmt;

        @SerializedName("Tax")
        private String tax;

        /**
         * A primitive double, so an absent key reads as 0.0.
         */
        @SerializedName("Diamond_LiveRap")
        private double diamondLiveRap;

        /**
         * An absent key reads as 0.0, meaning "nothing cancelled".
         */
        @SerializedName("Total_Cancel_Amt")
        private double totalCancelAmt;

        @SerializedName("Jewellery_Status")
        private String jewelleryStatus;

        @SerializedName("Shipping_Zip_Code")
        private String shippingZipCode;

        @SerializedName("Diamond_Cancel_Amt")
        private double diamondCancelAmt;

        @SerializedName("Jewellery_Cancel_Amt")
        private double jewelleryCancelAmt;

        @SerializedName("Payment_Method")
        private String paymentMethod;

        /**
         * The key string is matched as spelled. Editing it stops this field from being filled.
         */
        @SerializedName("CurrancySymbol")
        private String currancySymbol;

        @SerializedName("Billing_AddressLine2")
        private String billingAddressLine2;

        @SerializedName("OrderNo")
        private String orderNo;

        /**
         * Whole numbers only, with the same parse-failure rule as diamondCount.
         */
        @SerializedName("Jewellery_Count")
        private int jewelleryCount;

        /**
         * Object-typed while shippingCity is a String, so the billing city needs a type check
         * before use as text.
         */
        @SerializedName("Billing_City")
        private Object billingCity;

        @SerializedName("Payable_Amt")
        private String payableAmt;

        @SerializedName("Billing_Zip_Code")
        private String billingZipCode;

        @SerializedName("FinalStatus")
        private String finalStatus;

        /**
         * Object-typed, so a numeric value arrives as a Double.
         */
        @SerializedName("Diamond_Amt")
        private Object diamondAmt;

        @SerializedName("Curr_Diamond_Rate")
        private String currDiamondRate;

        @SerializedName("Diamond_Pay_Amt")
        private Object diamondPayAmt;

        /**
         * Object-typed like billingCity, and needs the same type check before use as text.
         */
        @SerializedName("Billing_State")
        private Object billingState;

        @SerializedName("Curr_Jewellery_Amount")
        private String currJewelleryAmount;

        /**
         * A double order id, so cast it to long before displaying it, to avoid a trailing ".0".
         */
        @SerializedName("WebOrder_ID")
        private double webOrderID;

        /**
         * Returns the unparsed text of the total.
         */
        public String getTotalAmt() {
            return totalAmt;
        }

        public double getJewelleryDiamWeight() {
            return jewelleryDiamWeight;
        }

        public String getShippingState() {
            return shippingState;
        }

        public String getTax() {
            return tax;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getWebOrderStatus() {
            return webOrderStatus;
        }

        public double getJewelleryWeight() {
            return jewelleryWeight;
        }

        public String getShippingZipCode() {
            return shippingZipCode;
        }

        /**
         * Returns the int count, which is 0 when the key was absent.
         */
        public int getDiamondCount() {
            return diamondCount;
        }

        public String getCurrDiamondAmt() {
            return currDiamondAmt;
        }

        public double getWebOrderID() {
            return webOrderID;
        }

        /**
         * Returns text. Parse it before using it in arithmetic.
         */
        public String getPayableAmt() {
            return payableAmt;
        }

        public String getShippingAddressLine2() {
            return shippingAddressLine2;
        }

        public String getShippingAddressLine1() {
            return shippingAddressLine1;
        }

        public double getJewelleryPayAmt() {
            return jewelleryPayAmt;
        }

        public String getBillingCountry() {
            return billingCountry;
        }

        public double getJewelleryCancelAmt() {
            return jewelleryCancelAmt;
        }

        public String getJewelleryStatus() {
            return jewelleryStatus;
        }

        public String getFinalStatus() {
            return finalStatus;
        }

        public double getJewelleryDiamPcs() {
            return jewelleryDiamPcs;
        }

        public String getCurrJewelleryAmount() {
            return currJewelleryAmount;
        }

        /**
         * Returns the raw Object produced by Gson for this key.
         */
        public Object getDiamondRate() {
            return diamondRate;
        }

        public String getBillingName() {
            return billingName;
        }

        public double getTotalCancelAmt() {
            return totalCancelAmt;
        }

        public Object getDiamondDisc() {
            return diamondDisc;
        }

        public int getJewelleryCount() {
            return jewelleryCount;
        }

        public double getDiamondLiveRap() {
            return diamondLiveRap;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public double getJewelleryPcs() {
            return jewelleryPcs;
        }

        public String getCurrancySymbol() {
            return currancySymbol;
        }

        public String getBillingAddressLine2() {
            return billingAddressLine2;
        }

        public double getDiamondCancelAmt() {
            return diamondCancelAmt;
        }

        public String getBillingAddressLine1() {
            return billingAddressLine1;
        }

        /**
         * Returns an Object whose runtime class depends on the JSON token. A number comes back as
         * a Double.
         */
        public Object getDiamondLiveRapAmt() {
            return diamondLiveRapAmt;
        }

        public String getShippingCity() {
            return shippingCity;
        }

        public String getShippingCountry() {
            return shippingCountry;
        }

        public Object getDiamondWeight() {
            return diamondWeight;
        }

        public String getShippingName() {
            return shippingName;
        }

        /**
         * May hold a String or another JSON-derived type, so check it before casting.
         */
        public Object getBillingCity() {
            return billingCity;
        }

        public double getJewelleryAmount() {
            return jewelleryAmount;
        }

        public String getShippingAmt() {
            return shippingAmt;
        }

        public Object getBillingState() {
            return billingState;
        }

        public String getBillingZipCode() {
            return billingZipCode;
        }

        public String getCustomerRemark() {
            return customerRemark;
        }

        public String getCurrDiamondRate() {
            return currDiamondRate;
        }

        /**
         * Returns an Object. A numeric reply comes back as a Double, never an Integer.
         */
        public Object getDiamondAmt() {
            return diamondAmt;
        }

        /**
         * Same runtime typing as getDiamondAmt, so check the type before casting.
         */
        public Object getDiamondPayAmt() {
            return diamondPayAmt;
        }
    }
}
