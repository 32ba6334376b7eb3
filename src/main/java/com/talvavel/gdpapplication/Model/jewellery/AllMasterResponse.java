/*
 * Holds the parsed form of one JSON reply that carries many lookup lists at once, plus a list of
 * banners. The annotations are Gson's: when Gson reads the reply into this type, it matches each
 * JSON key to the field named in its @SerializedName, so the top-level keys fill the list fields
 * and each row's keys fill the fields of one nested row type. The class only stores data and does
 * no checking, sorting or filtering. A top-level key missing from the reply leaves its list null,
 * and a missing row key leaves a String null, an int 0 and a boolean false. Getters hand out and
 * setters store the very list references, so a change made through one holder shows through the
 * other.
 */
package com.talvavel.gdpapplication.Model.jewellery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level container with seventeen list fields, one per top-level key. Each field pairs with one
 * nested row type declared further down, and a getter/setter pair gives callers access. No method
 * here reads more than one field, so the lists are independent of one another.
 */
public class AllMasterResponse {

    @SerializedName("_Shape")
    @Expose
    private List<Shape> shape = null;
    @SerializedName("_Color")
    @Expose
    private List<Color> color = null;
    @SerializedName("_Clarity")
    @Expose
    private List<Clarity> clarity = null;
    @SerializedName("_Cut")
    @Expose
    private List<Cut> cut = null;
    @SerializedName("_Polish")
    @Expose
    private List<Polish> polish = null;
    /**
     * The key here is "_Symm", and its rows use the Symm type, which has no numeric id field at
     * all.
     */
    @SerializedName("_Symm")
    @Expose
    private List<Symm> symm = null;
    @SerializedName("_Fluo")
    @Expose
    private List<Fluo> fluo = null;
    /**
     * Bound to "_FluoColor". Its row type reads the sequence number from a key spelled differently
     * from every other row type in this file.
     */
    @SerializedName("_FluoColor")
    @Expose
    private List<FluoColor> fluoColor = null;
    @SerializedName("_FancyColor")
    @Expose
    private List<FancyColor> fancyColor = null;
    @SerializedName("_FancyOvertone")
    @Expose
    private List<FancyOvertone> fancyOvertone = null;
    @SerializedName("_FancyIntensity")
    @Expose
    private List<FancyIntensity> fancyIntensity = null;
    @SerializedName("_CuletSize")
    @Expose
    private List<CuletSize> culetSize = null;
    /**
     * The top-level key is spelled "_CuleCondition", and the field and type names follow that
     * spelling. A reply using any other spelling would leave this list null.
     */
    @SerializedName("_CuleCondition")
    @Expose
    private List<CuleCondition> culeCondition = null;
    @SerializedName("_Girdle")
    @Expose
    private List<Girdle> girdle = null;
    @SerializedName("_Lab")
    @Expose
    private List<Lab> lab = null;
    /**
     * Location rows share the field layout of Lab rows, but they are a separate type, so a
     * List<Lab> cannot be passed where a List<Location> is expected.
     */
    @SerializedName("_Location")
    @Expose
    private List<Location> location = null;


    /**
     * Banner rows differ from every other row type here: they carry only an id and a file URL,
     * with no code, name, active flag or search parameter.
     */
    @SerializedName("_Banner")
    @Expose
    private List<Banner> banner = null;

    /**
     * Returns the stored reference itself, which is null if the reply had no "_Banner" key and no
     * setter has run since.
     */
    public List<Banner> getBanner() {
        return banner;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list are seen through getBanner. Passing null is accepted and clears the field.
     */
    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    /**
     * Like every getter in this class, this does no defensive copy. Sorting or removing from the
     * returned list changes what later callers of getLab see.
     */
    public List<Lab> getLab() {
        return lab;
    }

    public void setLab(List<Lab> lab) {
        this.lab = lab;
    }

    public List<Location> getLocation() {
        return location;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    /**
     * Returns the list in the order it was parsed. Nothing in this class orders it by Sequence_No,
     * so any display order based on that field has to be applied by the caller.
     */
    public List<Shape> getShape() {
        return shape;
    }

    /**
     * Replaces the whole list reference. Rows of the old list are not touched, and other holders
     * of that old list keep it unchanged.
     */
    public void setShape(List<Shape> shape) {
        this.shape = shape;
    }

    public List<Color> getColor() {
        return color;
    }

    public void setColor(List<Color> color) {
        this.color = color;
    }

    public List<Clarity> getClarity() {
        return clarity;
    }

    public void setClarity(List<Clarity> clarity) {
        this.clarity = clarity;
    }

    public List<Cut> getCut() {
        return cut;
    }

    public void setCut(List<Cut> cut) {
        this.cut = cut;
    }

    public List<Polish> getPolish() {
        return polish;
    }

    public void setPolish(List<Polish> polish) {
        this.polish = polish;
    }

    /**
     * Callers reading symmetry rows cannot look them up by a numeric id, because Symm has none.
     * Its code string is the only identifier it carries.
     */
    public List<Symm> getSymm() {
        return symm;
    }

    public void setSymm(List<Symm> symm) {
        this.symm = symm;
    }

    public List<Fluo> getFluo() {
        return fluo;
    }

    public void setFluo(List<Fluo> fluo) {
        this.fluo = fluo;
    }

    /**
     * Rows from this list expose their order value through getSequecenceNo, not getSequenceNo.
     * Code that handles several row types by a common getter name will not find it here.
     */
    public List<FluoColor> getFluoColor() {
        return fluoColor;
    }

    public void setFluoColor(List<FluoColor> fluoColor) {
        this.fluoColor = fluoColor;
    }

    public List<FancyColor> getFancyColor() {
        return fancyColor;
    }

    public void setFancyColor(List<FancyColor> fancyColor) {
        this.fancyColor = fancyColor;
    }

    public List<FancyOvertone> getFancyOvertone() {
        return fancyOvertone;
    }

    public void setFancyOvertone(List<FancyOvertone> fancyOvertone) {
        this.fancyOvertone = fancyOvertone;
    }

    public List<FancyIntensity> getFancyIntensity() {
        return fancyIntensity;
    }

    public void setFancyIntensity(List<FancyIntensity> fancyIntensity) {
        this.fancyIntensity = fancyIntensity;
    }

    public List<CuletSize> getCuletSize() {
        return culetSize;
    }

    public void setCuletSize(List<CuletSize> culetSize) {
        this.culetSize = culetSize;
    }

    /**
     * Returns the list bound to "_CuleCondition", whose rows read their active flag and remarks
     * from different keys than most other rows.
     */
    public List<CuleCondition> getCuleCondition() {
        return culeCondition;
    }

    public void setCuleCondition(List<CuleCondition> culeCondition) {
        this.culeCondition = culeCondition;
    }

    public List<Girdle> getGirdle() {
        return girdle;
    }

    public void setGirdle(List<Girdle> girdle) {
        this.girdle = girdle;
    }


    /**
     * Row of the "_Girdle" list. It is declared as an inner, non-static class, so building one
     * directly in Java needs an enclosing instance, as in response.new Girdle(). Unlike most rows,
     * it has two int identifiers, "ID" and "seq_id", as well as "Sequence_No". Its text fields are
     * girdle_code and girdle_value rather than a code and a name.
     */
    public class Girdle {

        /**
         * An absent "ID" key leaves 0 here, which cannot be told apart from a row whose id really
         * is 0.
         */
        @SerializedName("ID")
        @Expose
        private int iD;
        /**
         * Read from "seq_id", which is a separate key from "Sequence_No" below. The two ints are
         * filled independently, and neither is derived from the other.
         */
        @SerializedName("seq_id")
        @Expose
        private int seqId;
        @SerializedName("girdle_code")
        @Expose
        private String girdleCode;
        /**
         * The displayable text for the row. It is null if the key is missing or its value is JSON
         * null.
         */
        @SerializedName("girdle_value")
        @Expose
        private String girdleValue;
        /**
         * Kept as the raw string sent in the reply. Nothing here parses or validates it, so its
         * format is whatever the sender uses.
         */
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;
        /**
         * A missing "Sequence_No" gives 0. If several rows lack it, they all tie at 0, and any
         * caller sorting by this value gets them in whatever order its sort leaves ties.
         */
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;

        /**
         * The capitalised getID name matches Girdle, CuleCondition and CuletSize. Lab and Location
         * spell the same accessor getiD, so code shared across these types has to use each type's
         * own name.
         */
        public int getID() {
            return iD;
        }

        public void setID(int iD) {
            this.iD = iD;
        }

        public int getSeqId() {
            return seqId;
        }

        public void setSeqId(int seqId) {
            this.seqId = seqId;
        }

        public String getGirdleCode() {
            return girdleCode;
        }

        public void setGirdleCode(String girdleCode) {
            this.girdleCode = girdleCode;
        }

        public String getGirdleValue() {
            return girdleValue;
        }

        public void setGirdleValue(String girdleValue) {
            this.girdleValue = girdleValue;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

    }

    /**
     * Row of the "_Shape" list. It is the only row type here with an image field, and alongside
     * Clarity it has both an Is_Other flag and a free-text "other" value.
     */
    public class Shape {

        /**
         * Read from "auto_id". With the key absent, the value is 0.
         */
        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Shape_Code")
        @Expose
        private String shapeCode;
        @SerializedName("Shape_Name")
        @Expose
        private String shapeName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        /**
         * When "Is_Active" is missing, this stays false, so such a row looks inactive to any
         * caller that filters on isIsActive.
         */
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;
        /**
         * Read from "Is_Other". No code here ties this flag to otherShape: either can be set or
         * empty regardless of the other.
         */
        @SerializedName("Is_Other")
        @Expose
        private boolean isOther;
        @SerializedName("OtherShape")
        @Expose
        private String otherShape;
        /**
         * Stored as the raw string from "Shape_Image", with no check that it forms a usable
         * address or path.
         */
        @SerializedName("Shape_Image")
        @Expose
        private String shapeImage;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getShapeCode() {
            return shapeCode;
        }

        public void setShapeCode(String shapeCode) {
            this.shapeCode = shapeCode;
        }

        public String getShapeName() {
            return shapeName;
        }

        public void setShapeName(String shapeName) {
            this.shapeName = shapeName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        /**
         * The accessor is named isIsActive, not isActive. Tools that map accessors to property
         * names by the JavaBeans rules would therefore see a property called "isActive" rather
         * than "active".
         */
        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public String getShapeImage() {
            return shapeImage;
        }

        public void setShapeImage(String shapeImage) {
            this.shapeImage = shapeImage;
        }

        /**
         * Returns false both when the reply said false and when "Is_Other" was absent, so the two
         * cases cannot be told apart here.
         */
        public boolean isIsOther() {
            return isOther;
        }

        public void setIsOther(boolean isOther) {
            this.isOther = isOther;
        }

        public String getOtherShape() {
            return otherShape;
        }

        public void setOtherShape(String otherShape) {
            this.otherShape = otherShape;
        }

    }

    /**
     * Row of the "_CuleCondition" list. Its keys differ from Shape-style rows: "IsActive" has no
     * underscore and "Remarks" is plural. Copying annotations from another row type would
     * therefore leave these fields at their defaults without any error.
     */
    public class CuleCondition {

        @SerializedName("ID")
        @Expose
        private int iD;
        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        /**
         * The order value uses the common "Sequence_No" key, even though this type's other keys
         * follow a different pattern.
         */
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;

        @SerializedName("IsActive")

        @Expose
        private boolean isActive;

        /**
         * Read from "Remarks". A reply that sends "Remark" for these rows leaves this field null.
         */
        @SerializedName("Remarks")
        @Expose
        private String remarks;

        public int getID() {
            return iD;
        }

        public void setID(int iD) {
            this.iD = iD;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * A missing "Sequence_No" yields 0.
         */
        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

    }

    /**
     * Row of the "_CuletSize" list. It uses the same keys as CuleCondition ("IsActive",
     * "Remarks"), but it is a separate type, so rows of one cannot be put in the other's list.
     */
    public class CuletSize {

        @SerializedName("ID")
        @Expose
        private int iD;
        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;

        /**
         * Reads "IsActive" with no underscore. If the reply sent "Is_Active" for these rows, this
         * field would stay false.
         */
        @SerializedName("IsActive")
        @Expose
        private boolean isActive;

        @SerializedName("Remarks")
        @Expose
        private String remarks;

        public int getID() {
            return iD;
        }

        public void setID(int iD) {
            this.iD = iD;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

    }

    /**
     * Row of the "_Clarity" list. It has the same layout as Shape without the image: an "Is_Other"
     * flag plus the "OtherClarity" text.
     */
    public class Clarity {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Clarity_Code")
        @Expose
        private String clarityCode;
        @SerializedName("Clarity_Name")
        @Expose
        private String clarityName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        /**
         * Like Shape's flag, this stays false when "Is_Active" is missing.
         */
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;
        @SerializedName("Is_Other")
        @Expose
        private boolean isOther;
        /**
         * Free text from "OtherClarity". It is null when absent, and nothing here requires it to
         * be set when isOther is true.
         */
        @SerializedName("OtherClarity")
        @Expose
        private String otherClarity;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getClarityCode() {
            return clarityCode;
        }

        public void setClarityCode(String clarityCode) {
            this.clarityCode = clarityCode;
        }

        public String getClarityName() {
            return clarityName;
        }

        public void setClarityName(String clarityName) {
            this.clarityName = clarityName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public boolean isIsOther() {
            return isOther;
        }

        public void setIsOther(boolean isOther) {
            this.isOther = isOther;
        }

        public String getOtherClarity() {
            return otherClarity;
        }

        public void setOtherClarity(String otherClarity) {
            this.otherClarity = otherClarity;
        }

    }

    /**
     * Row of the "_Cut" list. It is the basic row layout shared with Polish, Fluo, FancyColor and
     * FancyIntensity: auto_id, a code, a name, Sequence_No, Is_Active, Remark and SearchParam.
     * Only the code and name keys carry the type's prefix.
     */
    public class Cut {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        /**
         * Bound to "Cut_Code". Each type in this family has its own prefixed code key, so the key
         * strings cannot be shared between types.
         */
        @SerializedName("Cut_Code")
        @Expose
        private String cutCode;
        @SerializedName("Cut_Name")
        @Expose
        private String cutName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getCutCode() {
            return cutCode;
        }

        public void setCutCode(String cutCode) {
            this.cutCode = cutCode;
        }

        public String getCutName() {
            return cutName;
        }

        public void setCutName(String cutName) {
            this.cutName = cutName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

    }

    /**
     * Row of the "_Color" list. It carries an "OtherColor" text field like Shape and Clarity, but
     * it has no "Is_Other" flag, so whether a row is an "other" entry can only be judged from that
     * text.
     */
    public class Color {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Color_Code")
        @Expose
        private String colorCode;
        @SerializedName("Color_Name")
        @Expose
        private String colorName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;
        /**
         * Null when the reply omits "OtherColor". This value is separate from colorName and is not
         * used to fill it.
         */
        @SerializedName("OtherColor")
        @Expose
        private String otherColor;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public String getOtherColor() {
            return otherColor;
        }

        public void setOtherColor(String otherColor) {
            this.otherColor = otherColor;
        }

    }

    /**
     * Row of the "_Fluo" list. Its code and name keys are spelled out in full as
     * "Fluorescence_Code" and "Fluorescence_Name", not with the Fluo prefix used in the type name.
     */
    public class Fluo {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Fluorescence_Code")
        @Expose
        private String fluorescenceCode;
        @SerializedName("Fluorescence_Name")
        @Expose
        private String fluorescenceName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getFluorescenceCode() {
            return fluorescenceCode;
        }

        public void setFluorescenceCode(String fluorescenceCode) {
            this.fluorescenceCode = fluorescenceCode;
        }

        public String getFluorescenceName() {
            return fluorescenceName;
        }

        public void setFluorescenceName(String fluorescenceName) {
            this.fluorescenceName = fluorescenceName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

    }

    /**
     * Row of the "_FancyColor" list. Its keys use the "Fancy_Color_" prefix, for example
     * "Fancy_Color_Code".
     */
    public class FancyColor {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Fancy_Color_Code")
        @Expose
        private String fancyColorCode;
        @SerializedName("Fancy_Color_Name")
        @Expose
        private String fancyColorName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getFancyColorCode() {
            return fancyColorCode;
        }

        public void setFancyColorCode(String fancyColorCode) {
            this.fancyColorCode = fancyColorCode;
        }

        public String getFancyColorName() {
            return fancyColorName;
        }

        public void setFancyColorName(String fancyColorName) {
            this.fancyColorName = fancyColorName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

    }

    /**
     * Row of the "_FancyIntensity" list. Its code and name come from "Fancy_Color_Intensity_Code"
     * and "Fancy_Color_Intensity_Name", so the key prefix is longer than the type name suggests.
     */
    public class FancyIntensity {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Fancy_Color_Intensity_Code")
        @Expose
        private String fancyColorIntensityCode;
        @SerializedName("Fancy_Color_Intensity_Name")
        @Expose
        private String fancyColorIntensityName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getFancyColorIntensityCode() {
            return fancyColorIntensityCode;
        }

        public void setFancyColorIntensityCode(String fancyColorIntensityCode) {
            this.fancyColorIntensityCode = fancyColorIntensityCode;
        }

        public String getFancyColorIntensityName() {
            return fancyColorIntensityName;
        }

        public void setFancyColorIntensityName(String fancyColorIntensityName) {
            this.fancyColorIntensityName = fancyColorIntensityName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

    }

    /**
     * Row of the "_FancyOvertone" list. It is the one row type whose active flag is read from the
     * key "Active" and exposed as isActive/setActive instead of isIsActive/setIsActive.
     */
    public class FancyOvertone {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Fancy_Color_Overtone_Code")
        @Expose
        private String fancyColorOvertoneCode;
        @SerializedName("Fancy_Color_Overtone_Name")
        @Expose
        private String fancyColorOvertoneName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        /**
         * Bound to "Active". A reply sending "Is_Active" for these rows leaves this false, which
         * would make every such row read as inactive.
         */
        @SerializedName("Active")
        @Expose
        private boolean active;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getFancyColorOvertoneCode() {
            return fancyColorOvertoneCode;
        }

        public void setFancyColorOvertoneCode(String fancyColorOvertoneCode) {
            this.fancyColorOvertoneCode = fancyColorOvertoneCode;
        }

        public String getFancyColorOvertoneName() {
            return fancyColorOvertoneName;
        }

        public void setFancyColorOvertoneName(String fancyColorOvertoneName) {
            this.fancyColorOvertoneName = fancyColorOvertoneName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        /**
         * Standard JavaBeans boolean getter, so property-based tools see a property named "active"
         * here. This differs from most other row types in this file.
         */
        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

    }

    /**
     * Row of the "_FluoColor" list. Its order value is read from the key "Sequecence_No", and the
     * field and its accessors carry the same spelling.
     */
    public class FluoColor {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Fluorescence_Color_Code")
        @Expose
        private String fluorescenceColorCode;
        @SerializedName("Fluorescence_Color_Name")
        @Expose
        private String fluorescenceColorName;
        /**
         * Bound to "Sequecence_No". A reply that sends the "Sequence_No" key used by the other
         * rows leaves this at 0. Editing the annotation to match them would change which key is
         * read.
         */
        @SerializedName("Sequecence_No")
        @Expose
        private int sequecenceNo;
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getFluorescenceColorCode() {
            return fluorescenceColorCode;
        }

        public void setFluorescenceColorCode(String fluorescenceColorCode) {
            this.fluorescenceColorCode = fluorescenceColorCode;
        }

        public String getFluorescenceColorName() {
            return fluorescenceColorName;
        }

        public void setFluorescenceColorName(String fluorescenceColorName) {
            this.fluorescenceColorName = fluorescenceColorName;
        }

        /**
         * Accessor for the order value, named after the field's own spelling. Callers have to use
         * this exact name, because this type has no getSequenceNo.
         */
        public int getSequecenceNo() {
            return sequecenceNo;
        }

        public void setSequecenceNo(int sequecenceNo) {
            this.sequecenceNo = sequecenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }


    }

    /**
     * Row of the "_Polish" list. It uses the basic row layout with the "Polish_" prefix on its
     * code and name keys.
     */
    public class Polish {

        @SerializedName("auto_id")
        @Expose
        private int autoId;
        @SerializedName("Polish_Code")
        @Expose
        private String polishCode;
        @SerializedName("Polish_Name")
        @Expose
        private String polishName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        /**
         * Defaults to false when "Is_Active" is absent, like the other rows that use this key.
         */
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public int getAutoId() {
            return autoId;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public String getPolishCode() {
            return polishCode;
        }

        public void setPolishCode(String polishCode) {
            this.polishCode = polishCode;
        }

        public String getPolishName() {
            return polishName;
        }

        public void setPolishName(String polishName) {
            this.polishName = polishName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

    }

    /**
     * Row of the "_Symm" list. Unlike every other lookup row here, it has no auto_id or ID field,
     * so the "Symmetry_Code" string is the only identifier each row carries.
     */
    public class Symm {

        /**
         * Null if "Symmetry_Code" is absent. With no numeric id as a fallback, such a row has no
         * identifier at all.
         */
        @SerializedName("Symmetry_Code")
        @Expose
        private String symmetryCode;
        @SerializedName("Symmetry_Name")
        @Expose
        private String symmetryName;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;

        public String getSymmetryCode() {
            return symmetryCode;
        }

        public void setSymmetryCode(String symmetryCode) {
            this.symmetryCode = symmetryCode;
        }

        public String getSymmetryName() {
            return symmetryName;
        }

        public void setSymmetryName(String symmetryName) {
            this.symmetryName = symmetryName;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

    }


    /**
     * Row of the "_Lab" list. It uses the ID/Code/Name keys like CuletSize, but takes its active
     * flag from "Is_Active" and its note from the singular "Remark".
     */
    public class Lab {

        @SerializedName("ID")
        @Expose
        private int iD;
        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;
        /**
         * The field is named Remark with a capital R. It is still bound by the annotation, so the
         * Java name does not affect parsing.
         */
        @SerializedName("Remark")
        @Expose
        private String Remark;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        /**
         * Reads "Is_Active". The Java field is named isActive, and its accessors are
         * isActive/setActive.
         */
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;

        /**
         * Spelled getiD with a lowercase i, unlike getID in Girdle, CuleCondition and CuletSize.
         */
        public int getiD() {
            return iD;
        }

        public void setiD(int iD) {
            this.iD = iD;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * The parameter remark differs in case from the field Remark, so the plain assignment
         * below writes the field without needing this.
         */
        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        /**
         * Because the field itself is named isActive, this getter returns it directly under the
         * JavaBeans name for a property called "active".
         */
        public boolean isActive() {
            return isActive;
        }

        /**
         * The parameter name active differs from the field name isActive, so the assignment needs
         * no this qualifier.
         */
        public void setActive(boolean active) {
            isActive = active;
        }
    }

    /**
     * Row of the "_Location" list. Its keys, field names and accessor spellings (getiD, Remark,
     * isActive) match Lab exactly, so a change to one type's keys likely needs the same change in
     * the other.
     */
    public class Location {

        @SerializedName("ID")
        @Expose
        private int iD;
        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("SearchParam")
        @Expose
        private String searchParam;
        /**
         * Capitalised field name, as in Lab. It is bound to the "Remark" key through the
         * annotation.
         */
        @SerializedName("Remark")
        @Expose
        private String Remark;
        @SerializedName("Sequence_No")
        @Expose
        private int sequenceNo;
        /**
         * A missing "Is_Active" leaves false, so such a location reads as inactive.
         */
        @SerializedName("Is_Active")
        @Expose
        private boolean isActive;

        public int getiD() {
            return iD;
        }

        public void setiD(int iD) {
            this.iD = iD;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSearchParam() {
            return searchParam;
        }

        public void setSearchParam(String searchParam) {
            this.searchParam = searchParam;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean active) {
            isActive = active;
        }
    }

    /**
     * Row of the "_Banner" list. It carries just a numeric id and a file URL string, and has no
     * order or active field.
     */
    public class Banner {

        /**
         * Read from "Banner_ID". It is 0 when absent.
         */
        @SerializedName("Banner_ID")
        @Expose
        private int banner_ID;

        /**
         * Kept as the raw string from "File_Url". It is null when absent, and it is not checked or
         * resolved here.
         */
        @SerializedName("File_Url")
        @Expose
        private String file_Url;

        public int getBanner_ID() {
            return banner_ID;
        }

        public void setBanner_ID(int banner_ID) {
            this.banner_ID = banner_ID;
        }

        public String getFile_Url() {
            return file_Url;
        }

        /**
         * Replaces the stored URL string as given, and accepts null.
         */
        public void setFile_Url(String file_Url) {
            this.file_Url = file_Url;
        }
    }
}
