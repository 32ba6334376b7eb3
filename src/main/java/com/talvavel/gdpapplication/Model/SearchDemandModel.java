/*
 * Holds one set of search criteria as plain fields with accessors: text filters, int ids, codes
 * and paging values, and three boolean flags. Most String getters never return null, because on
 * the first read of an unset field they store an empty string back into it and return that, so
 * reading the model changes its state. The getters for price, discount and stock status are the
 * exception and return whatever was set, null included. No method checks one field or relates it
 * to another, so ranges, paging and flags are taken as given.
 */
package com.talvavel.gdpapplication.Model;

public class SearchDemandModel {
    /**
     * The ids, codes and counters are ints that start at 0, so a caller cannot tell an unset value
     * from an explicit 0.
     */
    private int SaveSearchID = 0;
    private int CustomerId = 0;
    /**
     * From here on, each criterion is a String with no format imposed by this class; whatever
     * separator or numeric form a caller uses is stored and returned unchanged, apart from the
     * null-to-empty rule in the getters.
     */
    private String Shape;
    private String DomainName;
    private String CaratsizeIds;
    private String Color;
    private String FCItens;
    private String FCOverton;
    private String Clarity;
    private String Cut;
    private String Polish;
    private String Symm;
    private String FluroIntent;
    private String Tinge;

    /**
     * Unlike most getters in this class, this one returns the field as it is, so it yields null
     * when no stock status was set.
     */
    public String getStockStatus() {
        return StockStatus;
    }

    public void setStockStatus(String stockStatus) {
        StockStatus = stockStatus;
    }

    private String StockStatus;




    /**
     * Lab and the fields after it, up to DiscTo, are Strings as well; each From/To and F/T pair is
     * two separate fields, and nothing here checks that a lower bound is below its upper bound or
     * that either one parses as a number.
     */
    private String Lab;
    /**
     * CaretFilterType and ColorType are int codes that start at 0; this class gives no meaning to
     * their values and accepts any int.
     */
    private int CaretFilterType = 0;
    private int ColorType = 0;
    private String FCColor;
    private String FluroColor;
    private String Location;
    private String StoneNos;
    private String CertiNos;
    private String TableFrom;
    private String TableTo;
    private String TableDepthF;
    private String TableDepthT;
    private String CrAngelF;
    private String CrAngelT;
    private String PavAngelF;
    private String PavAngelT;
    private String GirdlePerFrom;
    private String GirdlePerTo;
    private String BlackInclusion;
    private String CentralInclusion;
    private String Milkey;
    private String EyeClean;
    private String HNA;
    private String SortingFilter;
    private String BIS;
    private String BIC;
    private String WIS;
    private String WIC;
    private String LengthFrom;
    private String LengthTo;
    private String WidthFrom;
    private String WidthTo;
    private String DepthFrom;
    private String DepthTo;
    private String Keytosymbol;
    private String Treatment;
    private String Culetsize;
    private String Culetcondition;
    private String Girdlecondition;
    private String Shade;
    private String GirdleFrom;
    private String GirdleTo;
    /**
     * The price and discount bounds get no null-to-empty default in their getters, so any caller
     * that serialises or compares them must allow for null.
     */
    private String PriceTo;
    private String PriceFrom;
    private String DiscFrom;
    private String DiscTo;



    /**
     * Index and paging values are stored without checks: a negative number, an end index below the
     * start or a page size of 0 is kept as given.
     */
    private int inStartIndex = 0;
    private int inEndIndex = 0;
    private String SearchName;
    private int TabID = 0;
    private int PageSize = 0;
    private int PageNum = 0;
    private int SellerId = 0;
    /**
     * The three flags have no access modifier, so code in the same package can read or write them
     * directly and bypass the accessors; they start as false.
     */
    boolean IsQuickSearch = false;
    boolean IsNewArrival = false;
    boolean IsPriceReviced = false;

    /**
     * This getter applies a lazy default. When SearchName is null, the first call writes an empty
     * string into the field, so later reads, direct reads included, see an empty string rather
     * than null. For example, after setSearchName(null), getSearchName() returns an empty string
     * and the field now holds it too.
     */
    public String getSearchName() {
        if ( SearchName == null){
            SearchName = "";
        }
        return SearchName;
    }

    /**
     * A setter can put null back at any time, and the next getter call turns it into an empty
     * string again.
     */
    public void setSearchName(String searchName) {
        SearchName = searchName;
    }

    /**
     * The same null-to-empty rule as in getSearchName applies, so a DomainName that was never set
     * reads as an empty string, never null.
     */
    public String getDomainName() {
        if ( DomainName == null){
            DomainName = "";
        }
        return DomainName;
    }

    public void setDomainName(String domainName) {
        DomainName = domainName;
    }

    public String getShape() {
        if ( Shape == null){
            Shape = "";
        }
        return Shape;
    }

    public void setShape(String shape) {
        Shape = shape;
    }

    public String getCaratsizeIds() {
        if ( CaratsizeIds == null){
            CaratsizeIds = "";
        }
        return CaratsizeIds;
    }

    public void setCaratsizeIds(String caratsizeIds) {
        CaratsizeIds = caratsizeIds;
    }

    public String getColor() {
        if ( Color == null){
            Color = "";
        }
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    /**
     * Color and FCColor are independent fields with their own getters, so setting one leaves the
     * other untouched.
     */
    public String getFCColor() {
        if ( FCColor == null){
            FCColor = "";
        }
        return FCColor;
    }

    public void setFCColor(String FCColor) {
        this.FCColor = FCColor;
    }

    public String getFCItens() {
        if ( FCItens == null){
            FCItens = "";
        }
        return FCItens;
    }

    public void setFCItens(String FCItens) {
        this.FCItens = FCItens;
    }

    public String getFCOverton() {
        if ( FCOverton == null){
            FCOverton = "";
        }
        return FCOverton;
    }

    public void setFCOverton(String FCOverton) {
        this.FCOverton = FCOverton;
    }

    public String getClarity() {
        if ( Clarity == null){
            Clarity = "";
        }
        return Clarity;
    }

    public void setClarity(String clarity) {
        Clarity = clarity;
    }

    public String getCut() {
        if ( Cut == null){
            Cut = "";
        }
        return Cut;
    }

    public void setCut(String cut) {
        Cut = cut;
    }

    public String getPolish() {
        if ( Polish == null){
            Polish = "";
        }
        return Polish;
    }

    public void setPolish(String polish) {
        Polish = polish;
    }

    public String getSymm() {
        if ( Symm == null){
            Symm = "";
        }
        return Symm;
    }

    public void setSymm(String symm) {
        Symm = symm;
    }

    /**
     * The getter only replaces null; an empty or blank string set by a caller is returned
     * unchanged, with no normalising.
     */
    public String getFluroIntent() {
        if ( FluroIntent == null){
            FluroIntent = "";
        }
        return FluroIntent;
    }

    public void setFluroIntent(String fluroIntent) {
        FluroIntent = fluroIntent;
    }

    public String getTinge() {
        if ( Tinge == null){
            Tinge = "";
        }
        return Tinge;
    }

    public void setTinge(String tinge) {
        Tinge = tinge;
    }

    /**
     * Lab is defaulted on read like the rest, so through the getter a caller cannot tell a Lab
     * that was never set from one set to an empty string.
     */
    public String getLab() {
        if ( Lab == null){
            Lab = "";
        }
        return Lab;
    }

    public void setLab(String lab) {
        Lab = lab;
    }

    public String getFluroColor() {
        if ( FluroColor == null){
            FluroColor = "";
        }
        return FluroColor;
    }

    public void setFluroColor(String fluroColor) {
        FluroColor = fluroColor;
    }

    public String getLocation() {
        if ( Location == null){
            Location = "";
        }
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    /**
     * StoneNos and CertiNos are returned exactly as set, with no trimming or splitting.
     */
    public String getStoneNos() {
        if ( StoneNos == null){
            StoneNos = "";
        }
        return StoneNos;
    }

    public void setStoneNos(String stoneNos) {
        StoneNos = stoneNos;
    }

    public String getCertiNos() {
        if ( CertiNos == null){
            CertiNos = "";
        }
        return CertiNos;
    }

    public void setCertiNos(String certiNos) {
        CertiNos = certiNos;
    }

    /**
     * Range bounds such as TableFrom and TableTo are defaulted one at a time, so a range with only
     * TableFrom set to 55 reads back as 55 paired with an empty string.
     */
    public String getTableFrom() {
        if ( TableFrom == null){
            TableFrom = "";
        }
        return TableFrom;
    }

    public void setTableFrom(String tableFrom) {
        TableFrom = tableFrom;
    }

    public String getTableTo() {
        if ( TableTo == null){
            TableTo = "";
        }
        return TableTo;
    }

    public void setTableTo(String tableTo) {
        TableTo = tableTo;
    }

    public String getTableDepthF() {
        if ( TableDepthF == null){
            TableDepthF = "";
        }
        return TableDepthF;
    }

    public void setTableDepthF(String tableDepthF) {
        TableDepthF = tableDepthF;
    }

    public String getTableDepthT() {
        if ( TableDepthT == null){
            TableDepthT = "";
        }
        return TableDepthT;
    }

    public void setTableDepthT(String tableDepthT) {
        TableDepthT = tableDepthT;
    }

    public String getCrAngelF() {
        if ( CrAngelF == null){
            CrAngelF = "";
        }
        return CrAngelF;
    }

    public void setCrAngelF(String crAngelF) {
        CrAngelF = crAngelF;
    }

    public String getCrAngelT() {
        if ( CrAngelT == null){
            CrAngelT = "";
        }
        return CrAngelT;
    }

    public void setCrAngelT(String crAngelT) {
        CrAngelT = crAngelT;
    }

    public String getPavAngelF() {
        if ( PavAngelF == null){
            PavAngelF = "";
        }
        return PavAngelF;
    }

    public void setPavAngelF(String pavAngelF) {
        PavAngelF = pavAngelF;
    }

    public String getPavAngelT() {
        if ( PavAngelT == null){
            PavAngelT = "";
        }
        return PavAngelT;
    }

    public void setPavAngelT(String pavAngelT) {
        PavAngelT = pavAngelT;
    }

    public String getGirdlePerFrom() {
        if ( GirdlePerFrom == null){
            GirdlePerFrom = "";
        }
        return GirdlePerFrom;
    }

    public void setGirdlePerFrom(String girdlePerFrom) {
        GirdlePerFrom = girdlePerFrom;
    }

    public String getGirdlePerTo() {
        if ( GirdlePerTo == null){
            GirdlePerTo = "";
        }
        return GirdlePerTo;
    }

    public void setGirdlePerTo(String girdlePerTo) {
        GirdlePerTo = girdlePerTo;
    }

    public String getBlackInclusion() {
        if ( BlackInclusion == null){
            BlackInclusion = "";
        }
        return BlackInclusion;
    }

    public void setBlackInclusion(String blackInclusion) {
        BlackInclusion = blackInclusion;
    }

    public String getCentralInclusion() {
        if ( CentralInclusion == null){
            CentralInclusion = "";
        }
        return CentralInclusion;
    }

    public void setCentralInclusion(String centralInclusion) {
        CentralInclusion = centralInclusion;
    }

    public String getMilkey() {
        if ( Milkey == null){
            Milkey = "";
        }
        return Milkey;
    }

    public void setMilkey(String milkey) {
        Milkey = milkey;
    }

    public String getEyeClean() {
        if ( EyeClean == null){
            EyeClean = "";
        }
        return EyeClean;
    }

    public void setEyeClean(String eyeClean) {
        EyeClean = eyeClean;
    }

    /**
     * Short names such as HNA, BIS, BIC, WIS and WIC follow the same null-to-empty rule as the
     * other String getters here.
     */
    public String getHNA() {
        if ( HNA == null){
            HNA = "";
        }
        return HNA;
    }

    public void setHNA(String HNA) {
        this.HNA = HNA;
    }

    /**
     * SortingFilter is text like the other criteria; this class does not interpret it or order
     * anything by it.
     */
    public String getSortingFilter() {
        if ( SortingFilter == null){
            SortingFilter = "";
        }
        return SortingFilter;
    }

    public void setSortingFilter(String sortingFilter) {
        SortingFilter = sortingFilter;
    }

    public String getBIS() {
        if ( BIS == null){
            BIS = "";
        }
        return BIS;
    }

    public void setBIS(String BIS) {
        this.BIS = BIS;
    }

    public String getBIC() {
        if ( BIC == null){
            BIC = "";
        }
        return BIC;
    }

    public void setBIC(String BIC) {
        this.BIC = BIC;
    }

    public String getWIS() {
        if ( WIS == null){
            WIS = "";
        }
        return WIS;
    }

    public void setWIS(String WIS) {
        this.WIS = WIS;
    }

    public String getWIC() {
        if ( WIC == null){
            WIC = "";
        }
        return WIC;
    }

    public void setWIC(String WIC) {
        this.WIC = WIC;
    }

    /**
     * The size bounds from LengthFrom to DepthTo are plain Strings, so a value such as 5.2 stays
     * as the text given and is never parsed here.
     */
    public String getLengthFrom() {
        if ( LengthFrom == null){
            LengthFrom = "";
        }
        return LengthFrom;
    }

    public void setLengthFrom(String lengthFrom) {
        LengthFrom = lengthFrom;
    }

    public String getLengthTo() {
        if ( LengthTo == null){
            LengthTo = "";
        }
        return LengthTo;
    }

    public void setLengthTo(String lengthTo) {
        LengthTo = lengthTo;
    }

    public String getWidthFrom() {
        if ( WidthFrom == null){
            WidthFrom = "";
        }
        return WidthFrom;
    }

    public void setWidthFrom(String widthFrom) {
        WidthFrom = widthFrom;
    }

    public String getWidthTo() {
        if ( WidthTo == null){
            WidthTo = "";
        }
        return WidthTo;
    }

    public void setWidthTo(String widthTo) {
        WidthTo = widthTo;
    }

    public String getDepthFrom() {
        if ( DepthFrom == null){
            DepthFrom = "";
        }
        return DepthFrom;
    }

    public void setDepthFrom(String depthFrom) {
        DepthFrom = depthFrom;
    }

    public String getDepthTo() {
        if ( DepthTo == null){
            DepthTo = "";
        }
        return DepthTo;
    }

    public void setDepthTo(String depthTo) {
        DepthTo = depthTo;
    }

    public String getKeytosymbol() {
        if ( Keytosymbol == null){
            Keytosymbol = "";
        }
        return Keytosymbol;
    }

    public void setKeytosymbol(String keytosymbol) {
        Keytosymbol = keytosymbol;
    }

    public String getTreatment() {
        if ( Treatment == null){
            Treatment = "";
        }
        return Treatment;
    }

    public void setTreatment(String treatment) {
        Treatment = treatment;
    }

    public String getCuletsize() {
        if ( Culetsize == null){
            Culetsize = "";
        }
        return Culetsize;
    }

    public void setCuletsize(String culetsize) {
        Culetsize = culetsize;
    }

    public String getCuletcondition() {
        if ( Culetcondition == null){
            Culetcondition = "";
        }
        return Culetcondition;
    }

    public void setCuletcondition(String culetcondition) {
        Culetcondition = culetcondition;
    }

    public String getGirdlecondition() {
        if ( Girdlecondition == null){
            Girdlecondition = "";
        }
        return Girdlecondition;
    }

    public void setGirdlecondition(String girdlecondition) {
        Girdlecondition = girdlecondition;
    }

    public String getShade() {
        if ( Shade == null){
            Shade = "";
        }
        return Shade;
    }

    public void setShade(String shade) {
        Shade = shade;
    }

    public String getGirdleFrom() {
        if ( GirdleFrom == null){
            GirdleFrom = "";
        }
        return GirdleFrom;
    }

    public void setGirdleFrom(String girdleFrom) {
        GirdleFrom = girdleFrom;
    }

    public String getGirdleTo() {
        if ( GirdleTo == null){
            GirdleTo = "";
        }
        return GirdleTo;
    }

    public void setGirdleTo(String girdleTo) {
        GirdleTo = girdleTo;
    }

    /**
     * The int getters below return the stored value directly; unlike the String getters they need
     * no default step, since an int field already starts at 0.
     */
    public int getSaveSearchID() {
        return SaveSearchID;
    }

    public void setSaveSearchID(int saveSearchID) {
        SaveSearchID = saveSearchID;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public int getCaretFilterType() {
        return CaretFilterType;
    }

    public void setCaretFilterType(int caretFilterType) {
        CaretFilterType = caretFilterType;
    }

    public int getColorType() {
        return ColorType;
    }

    public void setColorType(int colorType) {
        ColorType = colorType;
    }

    /**
     * The start and end indexes are independent of the page fields: changing PageNum does not
     * recompute inStartIndex or inEndIndex, so a caller that uses both must keep them in step.
     */
    public int getInStartIndex() {
        return inStartIndex;
    }

    public void setInStartIndex(int inStartIndex) {
        this.inStartIndex = inStartIndex;
    }

    public int getInEndIndex() {
        return inEndIndex;
    }

    public void setInEndIndex(int inEndIndex) {
        this.inEndIndex = inEndIndex;
    }

    public int getTabID() {
        return TabID;
    }

    public void setTabID(int tabID) {
        this.TabID = tabID;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        this.PageNum = pageNum;
    }

    /**
     * The boolean accessors drop the Is prefix of the field, so IsQuickSearch is reached through
     * isQuickSearch and setQuickSearch.
     */
    public boolean isQuickSearch() {
        return IsQuickSearch;
    }

    public void setQuickSearch(boolean quickSearch) {
        IsQuickSearch = quickSearch;
    }

    public boolean isNewArrival() {
        return IsNewArrival;
    }

    public void setNewArrival(boolean newArrival) {
        IsNewArrival = newArrival;
    }

    public boolean isPriceReviced() {
        return IsPriceReviced;
    }

    public void setPriceReviced(boolean priceReviced) {
        IsPriceReviced = priceReviced;
    }

    public int getSellerId() {
        return SellerId;
    }

    public void setSellerId(int sellerId) {
        SellerId = sellerId;
    }

    /**
     * This getter returns the raw field, which stays null until setPriceFrom is given a value,
     * unlike the defaulting String getters above.
     */
    public String getPriceFrom() {
        return PriceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        PriceFrom = priceFrom;
    }

    public String getPriceTo() {
        return PriceTo;
    }

    public void setPriceTo(String priceTo) {
        PriceTo = priceTo;
    }

    /**
     * The discount bounds behave like the price bounds: they have no default, so DiscFrom and
     * DiscTo may be null, and neither is checked against the other.
     */
    public String getDiscFrom() {
        return DiscFrom;
    }

    public void setDiscFrom(String discFrom) {
        DiscFrom = discFrom;
    }

    public String getDiscTo() {
        return DiscTo;
    }

    public void setDiscTo(String discTo) {
        DiscTo = discTo;
    }
}
