/*
 * Collects every parameter any request may carry in one flat object: a caller creates an instance,
 * sets what its call needs, and passes it as the body. The Gson converter then writes each private
 * field under its own name. Gson reads the fields and not the getters, so the "" fallback only
 * affects Java callers. With Gson's default settings, an unset String is left out of the JSON,
 * while every int is always sent (0 if unset) and every boolean is always sent (false if unset).
 * All fields are Strings or primitives, so Java serialization of an instance needs no other
 * Serializable type.
 */
package com.talvavel.gdpapplication.Model;

import java.io.Serializable;

/**
 * Request body shared by most ApiInterface calls; each call sets only the fields it needs. Field
 * names are the JSON keys. String getters return "" instead of null.
 */
public class RequestModel implements Serializable {

    /**
     * The key keeps this spelling, underscore and capitals included, because Gson matches field
     * names exactly; renaming the field to Java style would change the key the server receives.
     */
    private String Api_key;

    /**
     * Returns "" when the field was never set, so a caller can use string methods on the result
     * without a null check. The same fallback holds for every String getter below, and it does not
     * change what is serialized.
     */
    public String getApi_key() {
        return Api_key == null ? "" : Api_key;
    }

    /**
     * Setters store the value as given, null included; storing null puts the field back in the
     * unset state, so it is again left out of the JSON.
     */
    public void setApi_key(String value) {
        this.Api_key = value;
    }

    /**
     * BIC and BIS, like WIC and WIS further down, are independent String keys; an unset one is
     * left out of the body while the others are still sent.
     */
    private String BIC;

    public String getBIC() {
        return BIC == null ? "" : BIC;
    }

    public void setBIC(String value) {
        this.BIC = value;
    }

    private String BIS;

    public String getBIS() {
        return BIS == null ? "" : BIS;
    }

    public void setBIS(String value) {
        this.BIS = value;
    }

    /**
     * An int field is never absent from the body: left unset it is sent as 0, so the receiver
     * cannot tell 0 from not set. This holds for every int field here.
     */
    private int BackEndClientId;

    public int getBackEndClientId() {
        return BackEndClientId;
    }

    public void setBackEndClientId(int value) {
        this.BackEndClientId = value;
    }

    private String BlackInclusion;

    public String getBlackInclusion() {
        return BlackInclusion == null ? "" : BlackInclusion;
    }

    public void setBlackInclusion(String value) {
        this.BlackInclusion = value;
    }

    private String CaratsizeIds;

    public String getCaratsizeIds() {
        return CaratsizeIds == null ? "" : CaratsizeIds;
    }

    public void setCaratsizeIds(String value) {
        this.CaratsizeIds = value;
    }

    private int CaretFilterType;

    public int getCaretFilterType() {
        return CaretFilterType;
    }

    public void setCaretFilterType(int value) {
        this.CaretFilterType = value;
    }

    /**
     * Plural ID fields such as this one, CertiNos, StockIDs and StoneNos are single Strings. A
     * call that sends several values must join them into one string before setting it; no
     * splitting or joining happens in this class.
     */
    private String CartIDs;

    public String getCartIDs() {
        return CartIDs == null ? "" : CartIDs;
    }

    public void setCartIDs(String value) {
        this.CartIDs = value;
    }

    private String CentralInclusion;

    public String getCentralInclusion() {
        return CentralInclusion == null ? "" : CentralInclusion;
    }

    public void setCentralInclusion(String value) {
        this.CentralInclusion = value;
    }

    private String CertiNos;

    public String getCertiNos() {
        return CertiNos == null ? "" : CertiNos;
    }

    public void setCertiNos(String value) {
        this.CertiNos = value;
    }

    /**
     * City_ID has a setter but no getter. Gson reads the private field directly, so a set value is
     * still sent; only Java code is unable to read it back. Company_Name and Contact_No below work
     * the same way.
     */
    private int City_ID;

    public void setCity_ID(int value) {
        this.City_ID = value;
    }

    private String Clarity;

    public String getClarity() {
        return Clarity == null ? "" : Clarity;
    }

    public void setClarity(String value) {
        this.Clarity = value;
    }

    private String Color;

    public String getColor() {
        return Color == null ? "" : Color;
    }

    public void setColor(String value) {
        this.Color = value;
    }

    private int ColorType;

    public int getColorType() {
        return ColorType;
    }

    public void setColorType(int value) {
        this.ColorType = value;
    }

    /**
     * Like City_ID, this field is write-only from Java but still serialized.
     */
    private String Company_Name;

    public void setCompany_Name(String value) {
        this.Company_Name = value;
    }

    private String Contact_No;

    public void setContact_No(String value) {
        this.Contact_No = value;
    }

    private int Country_ID;

    public int getCountry_ID() {
        return Country_ID;
    }

    public void setCountry_ID(int value) {
        this.Country_ID = value;
    }

    /**
     * CrAngelF and CrAngelT are a pair of Strings set independently; setting only one sends that
     * key and omits the other.
     */
    private String CrAngelF;

    public String getCrAngelF() {
        return CrAngelF == null ? "" : CrAngelF;
    }

    public void setCrAngelF(String value) {
        this.CrAngelF = value;
    }

    private String CrAngelT;

    public String getCrAngelT() {
        return CrAngelT == null ? "" : CrAngelT;
    }

    public void setCrAngelT(String value) {
        this.CrAngelT = value;
    }

    private String Culetcondition;

    public String getCuletcondition() {
        return Culetcondition == null ? "" : Culetcondition;
    }

    public void setCuletcondition(String value) {
        this.Culetcondition = value;
    }

    private String Culetsize;

    public String getCuletsize() {
        return Culetsize == null ? "" : Culetsize;
    }

    public void setCuletsize(String value) {
        this.Culetsize = value;
    }

    /**
     * Cust_ID, CustomerID and CustomerId are three distinct keys. Gson is case-sensitive, so
     * CustomerID and CustomerId become separate JSON entries, and setting one leaves the others at
     * 0, which is still sent.
     */
    private int Cust_ID;

    public int getCust_ID() {
        return Cust_ID;
    }

    public void setCust_ID(int value) {
        this.Cust_ID = value;
    }

    private int CustomerID;

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int value) {
        this.CustomerID = value;
    }

    private int CustomerId;

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int value) {
        this.CustomerId = value;
    }

    private String Cut;

    public String getCut() {
        return Cut == null ? "" : Cut;
    }

    public void setCut(String value) {
        this.Cut = value;
    }

    /**
     * Range bounds such as DepthFrom and DepthTo are Strings, sent as the text given. Nothing here
     * parses them or checks that From does not exceed To.
     */
    private String DepthFrom;

    public String getDepthFrom() {
        return DepthFrom == null ? "" : DepthFrom;
    }

    public void setDepthFrom(String value) {
        this.DepthFrom = value;
    }

    private String DepthTo;

    public String getDepthTo() {
        return DepthTo == null ? "" : DepthTo;
    }

    public void setDepthTo(String value) {
        this.DepthTo = value;
    }

    private String DeviceId_Token;

    public String getDeviceId_Token() {
        return DeviceId_Token == null ? "" : DeviceId_Token;
    }

    public void setDeviceId_Token(String value) {
        this.DeviceId_Token = value;
    }

    private String DeviceType;

    public String getDeviceType() {
        return DeviceType == null ? "" : DeviceType;
    }

    public void setDeviceType(String value) {
        this.DeviceType = value;
    }

    private String DiscFrom;

    public String getDiscFrom() {
        return DiscFrom == null ? "" : DiscFrom;
    }

    public void setDiscFrom(String value) {
        this.DiscFrom = value;
    }

    private String DiscTo;

    public String getDiscTo() {
        return DiscTo == null ? "" : DiscTo;
    }

    public void setDiscTo(String value) {
        this.DiscTo = value;
    }

    private String DomainName;

    public String getDomainName() {
        return DomainName == null ? "" : DomainName;
    }

    public void setDomainName(String value) {
        this.DomainName = value;
    }

    private String EmailID;

    public String getEmailID() {
        return EmailID == null ? "" : EmailID;
    }

    public void setEmailID(String value) {
        this.EmailID = value;
    }

    private String EyeClean;

    public String getEyeClean() {
        return EyeClean == null ? "" : EyeClean;
    }

    public void setEyeClean(String value) {
        this.EyeClean = value;
    }

    private String FCColor;

    public String getFCColor() {
        return FCColor == null ? "" : FCColor;
    }

    public void setFCColor(String value) {
        this.FCColor = value;
    }

    private String FCItens;

    public String getFCItens() {
        return FCItens == null ? "" : FCItens;
    }

    public void setFCItens(String value) {
        this.FCItens = value;
    }

    private String FCOverton;

    public String getFCOverton() {
        return FCOverton == null ? "" : FCOverton;
    }

    public void setFCOverton(String value) {
        this.FCOverton = value;
    }

    private String FluroColor;

    public String getFluroColor() {
        return FluroColor == null ? "" : FluroColor;
    }

    public void setFluroColor(String value) {
        this.FluroColor = value;
    }

    private String FluroIntent;

    public String getFluroIntent() {
        return FluroIntent == null ? "" : FluroIntent;
    }

    public void setFluroIntent(String value) {
        this.FluroIntent = value;
    }

    private String Full_Name;

    public String getFull_Name() {
        return Full_Name == null ? "" : Full_Name;
    }

    public void setFull_Name(String value) {
        this.Full_Name = value;
    }

    private String GirdleFrom;

    public String getGirdleFrom() {
        return GirdleFrom == null ? "" : GirdleFrom;
    }

    public void setGirdleFrom(String value) {
        this.GirdleFrom = value;
    }

    private String GirdlePerFrom;

    public String getGirdlePerFrom() {
        return GirdlePerFrom == null ? "" : GirdlePerFrom;
    }

    public void setGirdlePerFrom(String value) {
        this.GirdlePerFrom = value;
    }

    private String GirdlePerTo;

    public String getGirdlePerTo() {
        return GirdlePerTo == null ? "" : GirdlePerTo;
    }

    public void setGirdlePerTo(String value) {
        this.GirdlePerTo = value;
    }

    private String GirdleTo;

    public String getGirdleTo() {
        return GirdleTo == null ? "" : GirdleTo;
    }

    public void setGirdleTo(String value) {
        this.GirdleTo = value;
    }

    private String Girdlecondition;

    public String getGirdlecondition() {
        return Girdlecondition == null ? "" : Girdlecondition;
    }

    public void setGirdlecondition(String value) {
        this.Girdlecondition = value;
    }

    private String HNA;

    public String getHNA() {
        return HNA == null ? "" : HNA;
    }

    public void setHNA(String value) {
        this.HNA = value;
    }

    /**
     * HistoryID and HistoryId differ only in case and are separate keys, and both are always sent;
     * a caller must set the spelling its call reads, as the other stays 0.
     */
    private int HistoryID;

    public int getHistoryID() {
        return HistoryID;
    }

    public void setHistoryID(int value) {
        this.HistoryID = value;
    }

    private int HistoryId;

    public int getHistoryId() {
        return HistoryId;
    }

    public void setHistoryId(int value) {
        this.HistoryId = value;
    }

    /**
     * inEndIndex and inStartIndex start with a lower-case letter, and that spelling is the key;
     * both default to 0 and are always sent.
     */
    private int inEndIndex;

    public int getInEndIndex() {
        return inEndIndex;
    }

    public void setInEndIndex(int value) {
        this.inEndIndex = value;
    }

    private int inStartIndex;

    public int getInStartIndex() {
        return inStartIndex;
    }

    public void setInStartIndex(int value) {
        this.inStartIndex = value;
    }

    /**
     * IsFancyShape is an int, not a boolean, so it goes out as a number, 0 when unset.
     */
    private int IsFancyShape;

    public int getIsFancyShape() {
        return IsFancyShape;
    }

    public void setIsFancyShape(int value) {
        this.IsFancyShape = value;
    }

    private boolean IsPdf;

    /**
     * The getter name doubles the prefix, but Gson takes the key from the field, so the JSON key
     * is IsPdf.
     */
    public boolean isIsPdf() {
        return IsPdf;
    }

    public void setIsPdf(boolean value) {
        this.IsPdf = value;
    }

    private String Keytosymbol;

    public String getKeytosymbol() {
        return Keytosymbol == null ? "" : Keytosymbol;
    }

    public void setKeytosymbol(String value) {
        this.Keytosymbol = value;
    }

    private String Lab;

    public String getLab() {
        return Lab == null ? "" : Lab;
    }

    public void setLab(String value) {
        this.Lab = value;
    }

    private String Lang;

    public String getLang() {
        return Lang == null ? "" : Lang;
    }

    public void setLang(String value) {
        this.Lang = value;
    }

    private String LengthFrom;

    public String getLengthFrom() {
        return LengthFrom == null ? "" : LengthFrom;
    }

    public void setLengthFrom(String value) {
        this.LengthFrom = value;
    }

    private String LengthTo;

    public String getLengthTo() {
        return LengthTo == null ? "" : LengthTo;
    }

    public void setLengthTo(String value) {
        this.LengthTo = value;
    }

    private String Location;

    public String getLocation() {
        return Location == null ? "" : Location;
    }

    public void setLocation(String value) {
        this.Location = value;
    }

    /**
     * Login_Pass, Login_Pass_Confirm and Login_Pass_New are stored independently; setting one
     * leaves the others as they were.
     */
    private String Login_Pass;

    public String getLogin_Pass() {
        return Login_Pass == null ? "" : Login_Pass;
    }

    public void setLogin_Pass(String value) {
        this.Login_Pass = value;
    }

    private String Login_Pass_Confirm;

    public String getLogin_Pass_Confirm() {
        return Login_Pass_Confirm == null ? "" : Login_Pass_Confirm;
    }

    public void setLogin_Pass_Confirm(String value) {
        this.Login_Pass_Confirm = value;
    }

    private String Login_Pass_New;

    public String getLogin_Pass_New() {
        return Login_Pass_New == null ? "" : Login_Pass_New;
    }

    public void setLogin_Pass_New(String value) {
        this.Login_Pass_New = value;
    }

    private String Message;

    public String getMessage() {
        return Message == null ? "" : Message;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    private String Milkey;

    public String getMilkey() {
        return Milkey == null ? "" : Milkey;
    }

    public void setMilkey(String value) {
        this.Milkey = value;
    }

    /**
     * The accessors drop the Is prefix (isNewArrival and setNewArrival), yet the key stays
     * IsNewArrival because Gson goes by the field. IsPriceReviced and IsQuickSearch below follow
     * the same pattern, and each is sent as false when unset.
     */
    private boolean IsNewArrival;

    public boolean isNewArrival() {
        return IsNewArrival;
    }

    public void setNewArrival(boolean value) {
        this.IsNewArrival = value;
    }

    private int NotificationId;

    public int getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(int value) {
        this.NotificationId = value;
    }

    /**
     * PageNum, PageSize, Pagenum and Pagesize are four distinct keys. For example, calling only
     * setPageNum(2) and setPageSize(20) gives a body with PageNum 2, PageSize 20, Pagenum 0 and
     * Pagesize 0, since every int is written.
     */
    private int PageNum;

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int value) {
        this.PageNum = value;
    }

    private int PageSize;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int value) {
        this.PageSize = value;
    }

    private int Pagenum;

    public int getPagenum() {
        return Pagenum;
    }

    public void setPagenum(int value) {
        this.Pagenum = value;
    }

    private int Pagesize;

    public int getPagesize() {
        return Pagesize;
    }

    public void setPagesize(int value) {
        this.Pagesize = value;
    }

    /**
     * PassWord and Password are two keys that differ only in case. Set the one the call reads; the
     * other is left out while it is null.
     */
    private String PassWord;

    public String getPassWord() {
        return PassWord == null ? "" : PassWord;
    }

    public void setPassWord(String value) {
        this.PassWord = value;
    }

    private String Password;

    public String getPassword() {
        return Password == null ? "" : Password;
    }

    public void setPassword(String value) {
        this.Password = value;
    }

    private String PavAngelF;

    public String getPavAngelF() {
        return PavAngelF == null ? "" : PavAngelF;
    }

    public void setPavAngelF(String value) {
        this.PavAngelF = value;
    }

    private String PavAngelT;

    public String getPavAngelT() {
        return PavAngelT == null ? "" : PavAngelT;
    }

    public void setPavAngelT(String value) {
        this.PavAngelT = value;
    }

    private String Polish;

    public String getPolish() {
        return Polish == null ? "" : Polish;
    }

    public void setPolish(String value) {
        this.Polish = value;
    }

    /**
     * Setting a String to "" differs from never setting it: setPriceFrom("") sends PriceFrom as an
     * empty string, while leaving it null omits the key. getPriceFrom returns "" in both cases.
     */
    private String PriceFrom;

    public String getPriceFrom() {
        return PriceFrom == null ? "" : PriceFrom;
    }

    public void setPriceFrom(String value) {
        this.PriceFrom = value;
    }

    private boolean IsPriceReviced;

    public boolean isPriceReviced() {
        return IsPriceReviced;
    }

    public void setPriceReviced(boolean value) {
        this.IsPriceReviced = value;
    }

    private String PriceTo;

    public String getPriceTo() {
        return PriceTo == null ? "" : PriceTo;
    }

    public void setPriceTo(String value) {
        this.PriceTo = value;
    }

    private boolean IsQuickSearch;

    public boolean isQuickSearch() {
        return IsQuickSearch;
    }

    public void setQuickSearch(boolean value) {
        this.IsQuickSearch = value;
    }

    private String RatioF;

    public String getRatioF() {
        return RatioF == null ? "" : RatioF;
    }

    public void setRatioF(String value) {
        this.RatioF = value;
    }

    private String RatioT;

    public String getRatioT() {
        return RatioT == null ? "" : RatioT;
    }

    public void setRatioT(String value) {
        this.RatioT = value;
    }

    private String Remark;

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    private int SaveSearchID;

    public int getSaveSearchID() {
        return SaveSearchID;
    }

    public void setSaveSearchID(int value) {
        this.SaveSearchID = value;
    }

    private String SearchName;

    public String getSearchName() {
        return SearchName == null ? "" : SearchName;
    }

    public void setSearchName(String value) {
        this.SearchName = value;
    }

    private String SelectedStone;

    public String getSelectedStone() {
        return SelectedStone == null ? "" : SelectedStone;
    }

    public void setSelectedStone(String value) {
        this.SelectedStone = value;
    }

    private int SellerId;

    public int getSellerId() {
        return SellerId;
    }

    public void setSellerId(int value) {
        this.SellerId = value;
    }

    private String Shade;

    public String getShade() {
        return Shade == null ? "" : Shade;
    }

    public void setShade(String value) {
        this.Shade = value;
    }

    private String Shape;

    public String getShape() {
        return Shape == null ? "" : Shape;
    }

    public void setShape(String value) {
        this.Shape = value;
    }

    /**
     * ShortBy and ShortType are free text; nothing here limits them to any set of values.
     */
    private String ShortBy;

    public String getShortBy() {
        return ShortBy == null ? "" : ShortBy;
    }

    public void setShortBy(String value) {
        this.ShortBy = value;
    }

    private String ShortType;

    public String getShortType() {
        return ShortType == null ? "" : ShortType;
    }

    public void setShortType(String value) {
        this.ShortType = value;
    }

    private String SortingFilter;

    public String getSortingFilter() {
        return SortingFilter == null ? "" : SortingFilter;
    }

    public void setSortingFilter(String value) {
        this.SortingFilter = value;
    }

    private int State_ID;

    public int getState_ID() {
        return State_ID;
    }

    public void setState_ID(int value) {
        this.State_ID = value;
    }

    /**
     * StockID and StockIDs differ by one letter and are separate keys; setting one does not fill
     * the other.
     */
    private String StockID;

    public String getStockID() {
        return StockID == null ? "" : StockID;
    }

    public void setStockID(String value) {
        this.StockID = value;
    }

    private String StockIDs;

    public String getStockIDs() {
        return StockIDs == null ? "" : StockIDs;
    }

    public void setStockIDs(String value) {
        this.StockIDs = value;
    }

    private String StockStatus;

    public String getStockStatus() {
        return StockStatus == null ? "" : StockStatus;
    }

    public void setStockStatus(String value) {
        this.StockStatus = value;
    }

    private String StoneNos;

    public String getStoneNos() {
        return StoneNos == null ? "" : StoneNos;
    }

    public void setStoneNos(String value) {
        this.StoneNos = value;
    }

    private String StoneNumber;

    public String getStoneNumber() {
        return StoneNumber == null ? "" : StoneNumber;
    }

    public void setStoneNumber(String value) {
        this.StoneNumber = value;
    }

    /**
     * SubJect keeps its inner capital J as the key; renaming the field to Subject would change the
     * key to Subject.
     */
    private String SubJect;

    public String getSubJect() {
        return SubJect == null ? "" : SubJect;
    }

    public void setSubJect(String value) {
        this.SubJect = value;
    }

    private String Symm;

    public String getSymm() {
        return Symm == null ? "" : Symm;
    }

    public void setSymm(String value) {
        this.Symm = value;
    }

    private int TabID;

    public int getTabID() {
        return TabID;
    }

    public void setTabID(int value) {
        this.TabID = value;
    }

    private String TableDepthF;

    public String getTableDepthF() {
        return TableDepthF == null ? "" : TableDepthF;
    }

    public void setTableDepthF(String value) {
        this.TableDepthF = value;
    }

    private String TableDepthT;

    public String getTableDepthT() {
        return TableDepthT == null ? "" : TableDepthT;
    }

    public void setTableDepthT(String value) {
        this.TableDepthT = value;
    }

    private String TableFrom;

    public String getTableFrom() {
        return TableFrom == null ? "" : TableFrom;
    }

    public void setTableFrom(String value) {
        this.TableFrom = value;
    }

    private String TableTo;

    public String getTableTo() {
        return TableTo == null ? "" : TableTo;
    }

    public void setTableTo(String value) {
        this.TableTo = value;
    }

    private String Tinge;

    public String getTinge() {
        return Tinge == null ? "" : Tinge;
    }

    public void setTinge(String value) {
        this.Tinge = value;
    }

    private String Treatment;

    public String getTreatment() {
        return Treatment == null ? "" : Treatment;
    }

    public void setTreatment(String value) {
        this.Treatment = value;
    }

    /**
     * UserID is an int like the other ID fields, so an unset value reaches the server as 0 rather
     * than being left out.
     */
    private int UserID;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int value) {
        this.UserID = value;
    }

    private String UserName;

    public String getUserName() {
        return UserName == null ? "" : UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    private String WIC;

    public String getWIC() {
        return WIC == null ? "" : WIC;
    }

    public void setWIC(String value) {
        this.WIC = value;
    }

    private String WIS;

    public String getWIS() {
        return WIS == null ? "" : WIS;
    }

    public void setWIS(String value) {
        this.WIS = value;
    }

    private int WebStoreID;

    public int getWebStoreID() {
        return WebStoreID;
    }

    public void setWebStoreID(int value) {
        this.WebStoreID = value;
    }

    /**
     * Web_OrderId mixes an underscore and mixed case, and that exact spelling is the key.
     */
    private int Web_OrderId;

    public int getWeb_OrderId() {
        return Web_OrderId;
    }

    public void setWeb_OrderId(int value) {
        this.Web_OrderId = value;
    }

    private String WidthFrom;

    public String getWidthFrom() {
        return WidthFrom == null ? "" : WidthFrom;
    }

    public void setWidthFrom(String value) {
        this.WidthFrom = value;
    }

    private String WidthTo;

    public String getWidthTo() {
        return WidthTo == null ? "" : WidthTo;
    }

    public void setWidthTo(String value) {
        this.WidthTo = value;
    }

}
