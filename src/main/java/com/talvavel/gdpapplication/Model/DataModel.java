/*
 * Holds the data part of an API reply as one flat set of private fields: text values, int and
 * boolean values, single nested objects, and lists of SearchDiaModel, SearchResultModel or
 * DataModel. The class has no setters, so every value comes from whatever builds it from JSON. The
 * "" default covers only text getters. List and object getters return null when the key is
 * missing, and int and boolean getters return 0 or false. Several keys exist in two spellings,
 * such as BlackInclusion and Black_Inclusion or ID and Id. Each spelling is its own field, filled
 * only by its own key.
 */
package com.talvavel.gdpapplication.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Payload of ResponseModel / ResponseObjectModel. One class serves every endpoint, so each call
 * fills only its own fields. Field names are the JSON keys. String getters return "" instead of null.
 */
public class DataModel implements Serializable {

    /**
     * A separate field from FilePath further down; the ready-for-pickup export reads FilePath, not
     * this one.
     */
    private String _filePath;

    public String get_filePath() {
        return _filePath == null ? "" : _filePath;
    }

    /**
     * A single nested object, left null when the reply does not carry it.
     */
    private OrderDetail _OrderDetail;

    public OrderDetail get_OrderDetail() {
        return _OrderDetail;
    }

    /**
     * Result rows as SearchResultModel entries. The getter returns null, not an empty list, when
     * the key is missing.
     */
    private ArrayList<SearchResultModel> _OrderDetailList;

    public ArrayList<SearchResultModel> get_OrderDetailList() {
        return _OrderDetailList;
    }

    private String Address1;

    public String getAddress1() {
        return Address1 == null ? "" : Address1;
    }

    private String Address2;

    public String getAddress2() {
        return Address2 == null ? "" : Address2;
    }

    /**
     * Read as an int, so a missing key gives 0, which cannot be told apart from a real 0.
     */
    private int AndroidVersion;

    public int getAndroidVersion() {
        return AndroidVersion;
    }

    /**
     * Nested entries of this same class, so each element follows the same getter rules.
     */
    private ArrayList<DataModel> BannerDetail;

    public ArrayList<DataModel> getBannerDetail() {
        return BannerDetail;
    }

    private String BIC;

    public String getBIC() {
        return BIC == null ? "" : BIC;
    }

    /**
     * A list of SearchDiaModel entries kept apart from the BIC text above; the two are filled
     * independently.
     */
    private ArrayList<SearchDiaModel> BicList;

    public ArrayList<SearchDiaModel> getBicList() {
        return BicList;
    }

    private String BIS;

    public String getBIS() {
        return BIS == null ? "" : BIS;
    }

    private ArrayList<SearchDiaModel> BisList;

    public ArrayList<SearchDiaModel> getBisList() {
        return BisList;
    }

    /**
     * Kept alongside BlackInclusion below. A reply fills only the one whose key it uses, so
     * callers must read the matching getter.
     */
    private String Black_Inclusion;

    public String getBlack_Inclusion() {
        return Black_Inclusion == null ? "" : Black_Inclusion;
    }

    private ArrayList<SearchDiaModel> BlackincList;

    public ArrayList<SearchDiaModel> getBlackincList() {
        return BlackincList;
    }

    private String BlackInclusion;

    public String getBlackInclusion() {
        return BlackInclusion == null ? "" : BlackInclusion;
    }

    private String CaratsizeIds;

    public String getCaratsizeIds() {
        return CaratsizeIds == null ? "" : CaratsizeIds;
    }

    private int CaretFilterType;

    public int getCaretFilterType() {
        return CaretFilterType;
    }

    /**
     * Nested DataModel entries. Like every list here, it is null when the key is missing.
     */
    private ArrayList<DataModel> CaretSizeList;

    public ArrayList<DataModel> getCaretSizeList() {
        return CaretSizeList;
    }

    private int Cart_ID;

    public int getCart_ID() {
        return Cart_ID;
    }

    /**
     * A count held as text. It must be parsed before any arithmetic and is "" when absent.
     */
    private String CartCount;

    public String getCartCount() {
        return CartCount == null ? "" : CartCount;
    }

    private ArrayList<SearchDiaModel> CenterincList;

    public ArrayList<SearchDiaModel> getCenterincList() {
        return CenterincList;
    }

    private String CentralInclusion;

    public String getCentralInclusion() {
        return CentralInclusion == null ? "" : CentralInclusion;
    }

    private String Certi_Url_File_Path;

    public String getCerti_Url_File_Path() {
        return Certi_Url_File_Path == null ? "" : Certi_Url_File_Path;
    }

    /**
     * A separate field from Certi_Url_File_Path; each is filled only by its own key.
     */
    private String Certificate_file_url;

    public String getCertificate_file_url() {
        return Certificate_file_url == null ? "" : Certificate_file_url;
    }

    private String CertiNos;

    public String getCertiNos() {
        return CertiNos == null ? "" : CertiNos;
    }

    private String Clarity;

    public String getClarity() {
        return Clarity == null ? "" : Clarity;
    }

    private ArrayList<SearchDiaModel> ClarityList;

    public ArrayList<SearchDiaModel> getClarityList() {
        return ClarityList;
    }

    private String Color;

    public String getColor() {
        return Color == null ? "" : Color;
    }

    private ArrayList<SearchDiaModel> ColorList;

    public ArrayList<SearchDiaModel> getColorList() {
        return ColorList;
    }

    private int ColorType;

    public int getColorType() {
        return ColorType;
    }

    private String Comment;

    public String getComment() {
        return Comment == null ? "" : Comment;
    }

    private String CommonDataLink;

    public String getCommonDataLink() {
        return CommonDataLink == null ? "" : CommonDataLink;
    }

    private String Company_Name;

    public String getCompany_Name() {
        return Company_Name == null ? "" : Company_Name;
    }

    private String Contact_No;

    public String getContact_No() {
        return Contact_No == null ? "" : Contact_No;
    }

    /**
     * The ready-for-pickup totals add this up as the amount. A missing value becomes "" and counts
     * as 0.
     */
    private String Cost_Amt;

    public String getCost_Amt() {
        return Cost_Amt == null ? "" : Cost_Amt;
    }

    /**
     * Shown with "%" appended in the ready-for-pickup rows.
     */
    private String Cost_Discount;

    public String getCost_Discount() {
        return Cost_Discount == null ? "" : Cost_Discount;
    }

    /**
     * Shown as "$" plus this text per carat in the ready-for-pickup rows.
     */
    private String Cost_Rate;

    public String getCost_Rate() {
        return Cost_Rate == null ? "" : Cost_Rate;
    }

    private String Country_Name;

    public String getCountry_Name() {
        return Country_Name == null ? "" : Country_Name;
    }

    private String CrAngelF;

    public String getCrAngelF() {
        return CrAngelF == null ? "" : CrAngelF;
    }

    private String CrAngelT;

    public String getCrAngelT() {
        return CrAngelT == null ? "" : CrAngelT;
    }

    private String CrownAngle;

    public String getCrownAngle() {
        return CrownAngle == null ? "" : CrownAngle;
    }

    private String CrownHeight;

    public String getCrownHeight() {
        return CrownHeight == null ? "" : CrownHeight;
    }

    private ArrayList<SearchDiaModel> CulcondiList;

    public ArrayList<SearchDiaModel> getCulcondiList() {
        return CulcondiList;
    }

    private String Culetcondition;

    public String getCuletcondition() {
        return Culetcondition == null ? "" : Culetcondition;
    }

    private String CuletSize;

    public String getCuletSize() {
        return CuletSize == null ? "" : CuletSize;
    }

    /**
     * A separate field from CuletSize above; the two differ only in case, so each matches only its
     * own key.
     */
    private String Culetsize;

    public String getCuletsize() {
        return Culetsize == null ? "" : Culetsize;
    }

    private ArrayList<SearchDiaModel> CulsizeList;

    public ArrayList<SearchDiaModel> getCulsizeList() {
        return CulsizeList;
    }

    private String Cut;

    public String getCut() {
        return Cut == null ? "" : Cut;
    }

    private ArrayList<SearchDiaModel> CutList;

    public ArrayList<SearchDiaModel> getCutList() {
        return CutList;
    }

    /**
     * Plain text; this class does no date parsing.
     */
    private String Date;

    public String getDate() {
        return Date == null ? "" : Date;
    }

    private String DepthFrom;

    public String getDepthFrom() {
        return DepthFrom == null ? "" : DepthFrom;
    }

    private String DepthTo;

    public String getDepthTo() {
        return DepthTo == null ? "" : DepthTo;
    }

    private String Diagram_Link;

    public String getDiagram_Link() {
        return Diagram_Link == null ? "" : Diagram_Link;
    }

    private String DiscFrom;

    public String getDiscFrom() {
        return DiscFrom == null ? "" : DiscFrom;
    }

    private String DiscTo;

    public String getDiscTo() {
        return DiscTo == null ? "" : DiscTo;
    }

    private String DisplayString;

    public String getDisplayString() {
        return DisplayString == null ? "" : DisplayString;
    }

    private String Email;

    public String getEmail() {
        return Email == null ? "" : Email;
    }

    private String EyeClean;

    public String getEyeClean() {
        return EyeClean == null ? "" : EyeClean;
    }

    /**
     * A separate field from EyeClean above, filled only by the lower-case key.
     */
    private String Eyeclean;

    public String getEyeclean() {
        return Eyeclean == null ? "" : Eyeclean;
    }

    private ArrayList<SearchDiaModel> EyecleanList;

    public ArrayList<SearchDiaModel> getEyecleanList() {
        return EyecleanList;
    }

    private String FCColor;

    public String getFCColor() {
        return FCColor == null ? "" : FCColor;
    }

    private ArrayList<SearchDiaModel> FCintenseList;

    public ArrayList<SearchDiaModel> getFCintenseList() {
        return FCintenseList;
    }

    private String FCItens;

    public String getFCItens() {
        return FCItens == null ? "" : FCItens;
    }

    private ArrayList<SearchDiaModel> FCList;

    public ArrayList<SearchDiaModel> getFCList() {
        return FCList;
    }

    private String FCOverton;

    public String getFCOverton() {
        return FCOverton == null ? "" : FCOverton;
    }

    private ArrayList<SearchDiaModel> FCovertonList;

    public ArrayList<SearchDiaModel> getFCovertonList() {
        return FCovertonList;
    }

    /**
     * The export response must carry a non-empty value here before a download is queued.
     */
    private String FilePath;

    public String getFilePath() {
        return FilePath == null ? "" : FilePath;
    }

    private String FlrIntens;

    public String getFlrIntens() {
        return FlrIntens == null ? "" : FlrIntens;
    }

    private ArrayList<SearchDiaModel> FlurocolList;

    public ArrayList<SearchDiaModel> getFlurocolList() {
        return FlurocolList;
    }

    private String FluroColor;

    public String getFluroColor() {
        return FluroColor == null ? "" : FluroColor;
    }

    private String FluroIntent;

    public String getFluroIntent() {
        return FluroIntent == null ? "" : FluroIntent;
    }

    private ArrayList<SearchDiaModel> FlurointList;

    public ArrayList<SearchDiaModel> getFlurointList() {
        return FlurointList;
    }

    private int FormCode;

    public int getFormCode() {
        return FormCode;
    }

    private String Full_Name;

    public String getFull_Name() {
        return Full_Name == null ? "" : Full_Name;
    }

    private String Girdle_Per;

    public String getGirdle_Per() {
        return Girdle_Per == null ? "" : Girdle_Per;
    }

    private String Girdlecondition;

    public String getGirdlecondition() {
        return Girdlecondition == null ? "" : Girdlecondition;
    }

    private ArrayList<SearchDiaModel> GirdleconList;

    public ArrayList<SearchDiaModel> getGirdleconList() {
        return GirdleconList;
    }

    private String GirdleFrom;

    public String getGirdleFrom() {
        return GirdleFrom == null ? "" : GirdleFrom;
    }

    private ArrayList<SearchDiaModel> GirdleList;

    public ArrayList<SearchDiaModel> getGirdleList() {
        return GirdleList;
    }

    private String GirdleName;

    public String getGirdleName() {
        return GirdleName == null ? "" : GirdleName;
    }

    private String GirdlePerFrom;

    public String getGirdlePerFrom() {
        return GirdlePerFrom == null ? "" : GirdlePerFrom;
    }

    private String GirdlePerTo;

    public String getGirdlePerTo() {
        return GirdlePerTo == null ? "" : GirdlePerTo;
    }

    private String GirdleTo;

    public String getGirdleTo() {
        return GirdleTo == null ? "" : GirdleTo;
    }

    private int HistoryID;

    public int getHistoryID() {
        return HistoryID;
    }

    private String HNA;

    public String getHNA() {
        return HNA == null ? "" : HNA;
    }

    /**
     * A separate field from HNA above, with its own key.
     */
    private String HnA;

    public String getHnA() {
        return HnA == null ? "" : HnA;
    }

    private ArrayList<SearchDiaModel> HNAList;

    public ArrayList<SearchDiaModel> getHNAList() {
        return HNAList;
    }

    private int ID;

    public int getID() {
        return ID;
    }

    /**
     * A second int id next to ID above; both read 0 when absent.
     */
    private int Id;

    public int getId() {
        return Id;
    }

    private int inEndIndex;

    public int getInEndIndex() {
        return inEndIndex;
    }

    /**
     * An int pair that reads 0 when absent. No relation between start and end is enforced here.
     */
    private int inStartIndex;

    public int getInStartIndex() {
        return inStartIndex;
    }

    private boolean Is_Admin;

    public boolean isIs_Admin() {
        return Is_Admin;
    }

    private boolean Is_FancyColor;

    /**
     * Unlike the other booleans, this getter uses the get prefix.
     */
    public boolean getIs_FancyColor() {
        return Is_FancyColor;
    }

    private boolean IsNewArrival;

    /**
     * The getter drops the Is of the key; the same pattern applies to the boolean getters that
     * follow.
     */
    public boolean isNewArrival() {
        return IsNewArrival;
    }

    private boolean IsQuickSearch;

    public boolean isQuickSearch() {
        return IsQuickSearch;
    }

    private boolean IsShowBanner;

    public boolean isShowBanner() {
        return IsShowBanner;
    }

    private boolean IsViewed;

    public boolean isViewed() {
        return IsViewed;
    }

    private String Keytosymbol;

    public String getKeytosymbol() {
        return Keytosymbol == null ? "" : Keytosymbol;
    }

    /**
     * A separate field from Keytosymbol above, filled only by its own key.
     */
    private String KeyToSymbols;

    public String getKeyToSymbols() {
        return KeyToSymbols == null ? "" : KeyToSymbols;
    }

    private String Lab;

    public String getLab() {
        return Lab == null ? "" : Lab;
    }

    private String Lab_Report_Date;

    public String getLab_Report_Date() {
        return Lab_Report_Date == null ? "" : Lab_Report_Date;
    }

    private String Lab_Report_No;

    public String getLab_Report_No() {
        return Lab_Report_No == null ? "" : Lab_Report_No;
    }

    private ArrayList<SearchDiaModel> LabList;

    public ArrayList<SearchDiaModel> getLabList() {
        return LabList;
    }

    private String Laser_Inscription;

    public String getLaser_Inscription() {
        return Laser_Inscription == null ? "" : Laser_Inscription;
    }

    private String LengthFrom;

    public String getLengthFrom() {
        return LengthFrom == null ? "" : LengthFrom;
    }

    private String LengthTo;

    public String getLengthTo() {
        return LengthTo == null ? "" : LengthTo;
    }

    /**
     * Multiplied by Weight in the ready-for-pickup rap total. An empty value makes that row add 0
     * to the total.
     */
    private String Live_Rap_Rate;

    public String getLive_Rap_Rate() {
        return Live_Rap_Rate == null ? "" : Live_Rap_Rate;
    }

    private String Location;

    public String getLocation() {
        return Location == null ? "" : Location;
    }

    private ArrayList<SearchDiaModel> LocationList;

    public ArrayList<SearchDiaModel> getLocationList() {
        return LocationList;
    }

    private String Login_Name;

    public String getLogin_Name() {
        return Login_Name == null ? "" : Login_Name;
    }

    private String LowerHalve;

    public String getLowerHalve() {
        return LowerHalve == null ? "" : LowerHalve;
    }

    private String Measurement;

    public String getMeasurement() {
        return Measurement == null ? "" : Measurement;
    }

    private String Message;

    public String getMessage() {
        return Message == null ? "" : Message;
    }

    private String Milkey;

    public String getMilkey() {
        return Milkey == null ? "" : Milkey;
    }

    private ArrayList<SearchDiaModel> MilkyList;

    public ArrayList<SearchDiaModel> getMilkyList() {
        return MilkyList;
    }

    private String Ori_Cost_Discount;

    public String getOri_Cost_Discount() {
        return Ori_Cost_Discount == null ? "" : Ori_Cost_Discount;
    }

    /**
     * Kept apart from Cost_Rate; each is read from its own key.
     */
    private String Ori_Cost_Rate;

    public String getOri_Cost_Rate() {
        return Ori_Cost_Rate == null ? "" : Ori_Cost_Rate;
    }

    /**
     * Read as an int, so a missing page reads as 0.
     */
    private int PageNum;

    public int getPageNum() {
        return PageNum;
    }

    private String PairStock_No;

    public String getPairStock_No() {
        return PairStock_No == null ? "" : PairStock_No;
    }

    private String PavAngelF;

    public String getPavAngelF() {
        return PavAngelF == null ? "" : PavAngelF;
    }

    private String PavAngelT;

    public String getPavAngelT() {
        return PavAngelT == null ? "" : PavAngelT;
    }

    private String PavillionAngle;

    public String getPavillionAngle() {
        return PavillionAngle == null ? "" : PavillionAngle;
    }

    private String PavillionHeight;

    public String getPavillionHeight() {
        return PavillionHeight == null ? "" : PavillionHeight;
    }

    private String Phone1;

    public String getPhone1() {
        return Phone1 == null ? "" : Phone1;
    }

    private String Phone2;

    public String getPhone2() {
        return Phone2 == null ? "" : Phone2;
    }

    private String Polish;

    public String getPolish() {
        return Polish == null ? "" : Polish;
    }

    private ArrayList<SearchDiaModel> PolishList;

    public ArrayList<SearchDiaModel> getPolishList() {
        return PolishList;
    }

    private String PriceFrom;

    public String getPriceFrom() {
        return PriceFrom == null ? "" : PriceFrom;
    }

    private String PriceRevicedCount;

    public String getPriceRevicedCount() {
        return PriceRevicedCount == null ? "" : PriceRevicedCount;
    }

    private String PriceTo;

    public String getPriceTo() {
        return PriceTo == null ? "" : PriceTo;
    }

    private String QQ;

    public String getQQ() {
        return QQ == null ? "" : QQ;
    }

    private String Ratio;

    public String getRatio() {
        return Ratio == null ? "" : Ratio;
    }

    private String Remarks;

    public String getRemarks() {
        return Remarks == null ? "" : Remarks;
    }

    /**
     * The only list keyed in lower case; it is null when a reply has no rows key.
     */
    private ArrayList<SearchResultModel> rows;

    public ArrayList<SearchResultModel> getRows() {
        return rows;
    }

    private String SaveSeachCount;

    public String getSaveSeachCount() {
        return SaveSeachCount == null ? "" : SaveSeachCount;
    }

    private int SaveSearchID;

    public int getSaveSearchID() {
        return SaveSearchID;
    }

    private String SearchDate;

    public String getSearchDate() {
        return SearchDate == null ? "" : SearchDate;
    }

    private String SearchName;

    public String getSearchName() {
        return SearchName == null ? "" : SearchName;
    }

    /**
     * The same class nested inside itself, so its getters follow the same null and "" rules. The
     * object itself is null when absent.
     */
    private DataModel SearchStock_Model;

    public DataModel getSearchStock_Model() {
        return SearchStock_Model;
    }

    private String Shade;

    public String getShade() {
        return Shade == null ? "" : Shade;
    }

    private ArrayList<SearchDiaModel> ShadeList;

    public ArrayList<SearchDiaModel> getShadeList() {
        return ShadeList;
    }

    private String Shape;

    public String getShape() {
        return Shape == null ? "" : Shape;
    }

    private ArrayList<SearchDiaModel> ShapeList;

    public ArrayList<SearchDiaModel> getShapeList() {
        return ShapeList;
    }

    private String Skype;

    public String getSkype() {
        return Skype == null ? "" : Skype;
    }

    private String SortingFilter;

    public String getSortingFilter() {
        return SortingFilter == null ? "" : SortingFilter;
    }

    private String StarLength;

    public String getStarLength() {
        return StarLength == null ? "" : StarLength;
    }

    /**
     * Joined with commas for the Excel export. A row without an id adds an empty entry between
     * commas, for example "11,,42".
     */
    private String Stock_ID;

    public String getStock_ID() {
        return Stock_ID == null ? "" : Stock_ID;
    }

    private String StockNewArrivalCount;

    public String getStockNewArrivalCount() {
        return StockNewArrivalCount == null ? "" : StockNewArrivalCount;
    }

    /**
     * The ready-for-pickup rows compare this without regard to case against three values. A
     * missing value returns "" and matches none of them.
     */
    private String StockStatus;

    public String getStockStatus() {
        return StockStatus == null ? "" : StockStatus;
    }

    private String StockWatchlistCount;

    public String getStockWatchlistCount() {
        return StockWatchlistCount == null ? "" : StockWatchlistCount;
    }

    private String Stone_Comment;

    public String getStone_Comment() {
        return Stone_Comment == null ? "" : Stone_Comment;
    }

    private String Stone_Img_url;

    public String getStone_Img_url() {
        return Stone_Img_url == null ? "" : Stone_Img_url;
    }

    /**
     * Shown as the stone number in the ready-for-pickup rows and passed to the detail screen as
     * the stoneID extra.
     */
    private String Stone_No;

    public String getStone_No() {
        return Stone_No == null ? "" : Stone_No;
    }

    private String StoneNos;

    public String getStoneNos() {
        return StoneNos == null ? "" : StoneNos;
    }

    private String Symm;

    /**
     * The last part of the hyphen-joined cut, polish and symmetry text in the ready-for-pickup
     * rows.
     */
    public String getSymm() {
        return Symm == null ? "" : Symm;
    }

    private ArrayList<SearchDiaModel> SymmetryList;

    public ArrayList<SearchDiaModel> getSymmetryList() {
        return SymmetryList;
    }

    private int TabID;

    public int getTabID() {
        return TabID;
    }

    private String Table_Diameter_Per;

    public String getTable_Diameter_Per() {
        return Table_Diameter_Per == null ? "" : Table_Diameter_Per;
    }

    private String Table_Inclusion;

    public String getTable_Inclusion() {
        return Table_Inclusion == null ? "" : Table_Inclusion;
    }

    private String TableDepthF;

    public String getTableDepthF() {
        return TableDepthF == null ? "" : TableDepthF;
    }

    /**
     * An F and T text pair, like the CrAngel and PavAngel pairs. Neither value is checked against
     * the other here.
     */
    private String TableDepthT;

    public String getTableDepthT() {
        return TableDepthT == null ? "" : TableDepthT;
    }

    private String TableFrom;

    public String getTableFrom() {
        return TableFrom == null ? "" : TableFrom;
    }

    private String TableTo;

    public String getTableTo() {
        return TableTo == null ? "" : TableTo;
    }

    private String Text;

    public String getText() {
        return Text == null ? "" : Text;
    }

    private String Tinge;

    public String getTinge() {
        return Tinge == null ? "" : Tinge;
    }

    private ArrayList<SearchDiaModel> TingeList;

    public ArrayList<SearchDiaModel> getTingeList() {
        return TingeList;
    }

    private String Title;

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    private String Token;

    public String getToken() {
        return Token == null ? "" : Token;
    }

    private String Total_Depth_Per;

    public String getTotal_Depth_Per() {
        return Total_Depth_Per == null ? "" : Total_Depth_Per;
    }

    /**
     * An int count, unlike the Total counts that follow, which are held as text and must be
     * parsed.
     */
    private int TotalCount;

    public int getTotalCount() {
        return TotalCount;
    }

    private String TotalExclusiveStoneCount;

    public String getTotalExclusiveStoneCount() {
        return TotalExclusiveStoneCount == null ? "" : TotalExclusiveStoneCount;
    }

    private String TotalJewelleryStock;

    public String getTotalJewelleryStock() {
        return TotalJewelleryStock == null ? "" : TotalJewelleryStock;
    }

    private String TotalOrderCount;

    public String getTotalOrderCount() {
        return TotalOrderCount == null ? "" : TotalOrderCount;
    }

    /**
     * Text, "" when absent, so it needs parsing before use as a number.
     */
    private String TotalSearchStock;

    public String getTotalSearchStock() {
        return TotalSearchStock == null ? "" : TotalSearchStock;
    }

    private String Treatment;

    public String getTreatment() {
        return Treatment == null ? "" : Treatment;
    }

    private ArrayList<SearchDiaModel> TreatmentList;

    public ArrayList<SearchDiaModel> getTreatmentList() {
        return TreatmentList;
    }

    /**
     * An int that reads 0 when the key is absent.
     */
    private int UserID;

    public int getUserID() {
        return UserID;
    }

    private String Value;

    public String getValue() {
        return Value == null ? "" : Value;
    }

    private String Video_url;

    public String getVideo_url() {
        return Video_url == null ? "" : Video_url;
    }

    private int WebStore_ID;

    public int getWebStore_ID() {
        return WebStore_ID;
    }

    private String Wechat;

    public String getWechat() {
        return Wechat == null ? "" : Wechat;
    }

    private String Weight;

    /**
     * Shown as the carat value in the ready-for-pickup rows, summed for total carats, and
     * multiplied by Live_Rap_Rate for the rap total.
     */
    public String getWeight() {
        return Weight == null ? "" : Weight;
    }

    private String WIC;

    public String getWIC() {
        return WIC == null ? "" : WIC;
    }

    private ArrayList<SearchDiaModel> WicList;

    public ArrayList<SearchDiaModel> getWicList() {
        return WicList;
    }

    private String WidthFrom;

    public String getWidthFrom() {
        return WidthFrom == null ? "" : WidthFrom;
    }

    private String WidthTo;

    /**
     * A From and To text pair, like the Depth, Disc, Girdle, Length, Price and Table pairs. No
     * ordering between the two is checked.
     */
    public String getWidthTo() {
        return WidthTo == null ? "" : WidthTo;
    }

    private String WIS;

    public String getWIS() {
        return WIS == null ? "" : WIS;
    }

    private ArrayList<SearchDiaModel> WisList;

    /**
     * SearchDiaModel entries kept apart from the WIS text above. Like every list here, it is null
     * when the key is missing.
     */
    public ArrayList<SearchDiaModel> getWisList() {
        return WisList;
    }

}
