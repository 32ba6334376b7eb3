/*
 * Holds one entry of the rows list in DiamondWatchlistResult, filled by Gson from a JSON object.
 * Each private field is bound to a JSON key through @SerializedName, so the annotation string
 * decides which key fills it, not the Java name. Most attributes are kept as text. The cost and
 * rate figures are boxed Double, the row and stock numbers are int, and one flag is boolean. Three
 * keys are typed Object so that they accept any JSON shape. Getters and setters only read and
 * write the fields, with no checks, conversion or copying.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson builds instances through the implicit no-argument one
 * and then sets fields by reflection. Every field keeps its Java default (null, 0 or false) until
 * a matching key is read.
 */
public class DiamondWatchListRowsItem{

	@SerializedName("KeyToSymbols")
	private String keyToSymbols;

	@SerializedName("Symm")
	private String symm;

	@SerializedName("PavillionAngle")
	private String pavillionAngle;

	/**
	 * The Java name keeps the key's lowercase first letter, so the accessors are setDNAPageUrl and
	 * getDNAPageUrl. Only the annotation ties this field to "DNA_Page_Url", so renaming the field
	 * is harmless but editing the string breaks the mapping.
	 */
	@SerializedName("DNA_Page_Url")
	private String dNAPageUrl;

	@SerializedName("LowerHalve")
	private String lowerHalve;

	@SerializedName("Feather_Inclusion")
	private String featherInclusion;

	/**
	 * Typed Object, so Gson stores whatever the JSON holds here. A null stays null, text becomes a
	 * String, a number becomes a Double, an object becomes a map and an array becomes a list.
	 * Callers must check the runtime type before casting.
	 */
	@SerializedName("Certi_Url_File_Path")
	private Object certiUrlFilePath;

	/**
	 * This flag is kept as a String rather than a boolean, so checks against it compare text. A
	 * missing key leaves null rather than false, so compare with the constant first or test for
	 * null.
	 */
	@SerializedName("Is_imgExist")
	private String isImgExist;

	@SerializedName("Black_Inclusion")
	private String blackInclusion;

	@SerializedName("Diamond_Type")
	private String diamondType;

	/**
	 * This is a String flag like Is_imgExist: it is null when the key is absent, and any check is
	 * a text comparison.
	 */
	@SerializedName("Is_CertyExist")
	private String isCertyExist;

	@SerializedName("FCIntens")
	private String fCIntens;

	@SerializedName("Laser_Inscription")
	private String laserInscription;

	@SerializedName("MStockStatus")
	private String mStockStatus;

	@SerializedName("StockStatus")
	private String stockStatus;

	/**
	 * Boxed Double, so a missing or null key leaves this null, and unboxing it into a double
	 * without a check throws NullPointerException. A quoted value that cannot be read as a number
	 * makes the whole parse fail.
	 */
	@SerializedName("Ori_Cost_Amt")
	private Double oriCostAmt;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("Growth_Type")
	private String growthType;

	@SerializedName("FlrIntens")
	private String flrIntens;

	/**
	 * This is typed String, unlike the Object-typed Certi_Url_File_Path. JSON numbers and booleans
	 * are turned into their text, but a JSON object or array under this key makes Gson's parse
	 * fail.
	 */
	@SerializedName("Certificate_file_url")
	private String certificateFileUrl;

	@SerializedName("Stone_Img_url")
	private String stoneImgUrl;

	@SerializedName("GirdleThick_ID")
	private String girdleThickID;

	@SerializedName("Luster")
	private String luster;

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

	/**
	 * Held as text even when the JSON sends a number, which Gson turns into its literal string
	 * form (1.01 becomes "1.01"). Comparing or sorting these strings is lexical, so "10.5" sorts
	 * before "9.2". Arithmetic needs Double.parseDouble first, which throws on null or non-numeric
	 * text.
	 */
	@SerializedName("Weight")
	private String weight;

	/**
	 * This is boxed like the other Double fields, so null means the key was absent or null, not a
	 * zero discount.
	 */
	@SerializedName("Cost_Discount")
	private Double costDiscount;

	@SerializedName("Brand")
	private String brand;

	@SerializedName("WIC")
	private String wIC;

	@SerializedName("Ori_Cost_Discount")
	private Double oriCostDiscount;

	@SerializedName("OtherStatus")
	private String otherStatus;

	@SerializedName("GirdleCon")
	private String girdleCon;

	/**
	 * Boxed Double: it is null when the key is missing, so check before unboxing.
	 */
	@SerializedName("Live_Rap_Rate")
	private Double liveRapRate;

	@SerializedName("MasterTypeValue_Code")
	private String masterTypeValueCode;

	@SerializedName("CuletSize")
	private String culetSize;

	@SerializedName("Surface_Graining")
	private String surfaceGraining;

	@SerializedName("Ori_Cost_Rate")
	private Double oriCostRate;

	@SerializedName("Lab_Report_No")
	private String labReportNo;

	/**
	 * Typed Object like Certi_Url_File_Path, so its runtime class depends on the JSON value and
	 * can be String, Double, map, list or null.
	 */
	@SerializedName("SegomaLink")
	private Object segomaLink;

	@SerializedName("Measurement")
	private String measurement;

	@SerializedName("WIS")
	private String wIS;

	@SerializedName("CuletCon")
	private String culetCon;

	@SerializedName("Shape")
	private String shape;

	@SerializedName("Tinge")
	private String tinge;

	@SerializedName("Girdle_Per")
	private String girdlePer;

	@SerializedName("Diameter_Min")
	private String diameterMin;

	@SerializedName("Shade")
	private String shade;

	@SerializedName("FCOverton")
	private String fCOverton;

	/**
	 * Primitive int, so a missing key or a JSON null leaves 0, and 0 can't be told apart from an
	 * absent value. A number with a fraction, or one outside the int range, makes parsing fail.
	 */
	@SerializedName("ROWNO")
	private int rOWNO;

	@SerializedName("Lab_Report_Comment")
	private String labReportComment;

	@SerializedName("Natural_Type")
	private String naturalType;

	/**
	 * The JSON key starts with an underscore that the Java name drops. Only this annotation keeps
	 * the mapping, so the string must match the key exactly, case included.
	 */
	@SerializedName("_StatusColorCode")
	private String statusColorCode;

	@SerializedName("LabLocation")
	private String labLocation;

	@SerializedName("Diameter_Max")
	private String diameterMax;

	@SerializedName("Cost_Amt")
	private Double costAmt;

	@SerializedName("NewArrival")
	private String newArrival;

	@SerializedName("Cost_Rate")
	private Double costRate;

	@SerializedName("PavillionHeight")
	private String pavillionHeight;

	@SerializedName("HnA")
	private String hnA;

	/**
	 * Object-typed, so a numeric ratio arrives as a Double and a quoted one as a String. Code
	 * reading it must handle both types as well as null.
	 */
	@SerializedName("Ratio")
	private Object ratio;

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
	 * This follows the same primitive-int rule as ROWNO: an absent or null key leaves 0.
	 */
	@SerializedName("Stock_ID")
	private int stockID;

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

	@SerializedName("Client_Ref_NO")
	private String clientRefNO;

	@SerializedName("Milkey")
	private String milkey;

	@SerializedName("Table_Diameter_Per")
	private String tableDiameterPer;

	@SerializedName("Side_Inclusion")
	private String sideInclusion;

	@SerializedName("Treatment")
	private String treatment;

	@SerializedName("Internal_Graining")
	private String internalGraining;

	@SerializedName("Table_Inclusion")
	private String tableInclusion;

	@SerializedName("Is_VedioExist")
	private String isVedioExist;

	@SerializedName("Open_Inclusion")
	private String openInclusion;

	@SerializedName("GirdleThin_ID")
	private String girdleThinID;

	/**
	 * Unlike the String flags above, this is a primitive boolean. An absent or null key leaves
	 * false. Gson also accepts a quoted value here, which becomes true only when it reads "true",
	 * ignoring case.
	 */
	@SerializedName("Is_FancyColor")
	private boolean isFancyColor;

	@SerializedName("GirdleName")
	private String girdleName;

	@SerializedName("Location")
	private String location;

	/**
	 * Setters store the argument as given, with no null check, trimming or copy. If Gson later
	 * serializes this object, null fields are left out of the output by default.
	 */
	public void setKeyToSymbols(String keyToSymbols){
		this.keyToSymbols = keyToSymbols;
	}

	public String getKeyToSymbols(){
		return keyToSymbols;
	}

	public void setSymm(String symm){
		this.symm = symm;
	}

	public String getSymm(){
		return symm;
	}

	public void setPavillionAngle(String pavillionAngle){
		this.pavillionAngle = pavillionAngle;
	}

	public String getPavillionAngle(){
		return pavillionAngle;
	}

	public void setDNAPageUrl(String dNAPageUrl){
		this.dNAPageUrl = dNAPageUrl;
	}

	public String getDNAPageUrl(){
		return dNAPageUrl;
	}

	public void setLowerHalve(String lowerHalve){
		this.lowerHalve = lowerHalve;
	}

	public String getLowerHalve(){
		return lowerHalve;
	}

	public void setFeatherInclusion(String featherInclusion){
		this.featherInclusion = featherInclusion;
	}

	public String getFeatherInclusion(){
		return featherInclusion;
	}

	/**
	 * This accepts any Object, so nothing stops a caller from storing a type that other readers of
	 * this field don't expect.
	 */
	public void setCertiUrlFilePath(Object certiUrlFilePath){
		this.certiUrlFilePath = certiUrlFilePath;
	}

	public Object getCertiUrlFilePath(){
		return certiUrlFilePath;
	}

	public void setIsImgExist(String isImgExist){
		this.isImgExist = isImgExist;
	}

	public String getIsImgExist(){
		return isImgExist;
	}

	public void setBlackInclusion(String blackInclusion){
		this.blackInclusion = blackInclusion;
	}

	public String getBlackInclusion(){
		return blackInclusion;
	}

	public void setDiamondType(String diamondType){
		this.diamondType = diamondType;
	}

	public String getDiamondType(){
		return diamondType;
	}

	public void setIsCertyExist(String isCertyExist){
		this.isCertyExist = isCertyExist;
	}

	public String getIsCertyExist(){
		return isCertyExist;
	}

	public void setFCIntens(String fCIntens){
		this.fCIntens = fCIntens;
	}

	public String getFCIntens(){
		return fCIntens;
	}

	public void setLaserInscription(String laserInscription){
		this.laserInscription = laserInscription;
	}

	public String getLaserInscription(){
		return laserInscription;
	}

	public void setMStockStatus(String mStockStatus){
		this.mStockStatus = mStockStatus;
	}

	public String getMStockStatus(){
		return mStockStatus;
	}

	public void setStockStatus(String stockStatus){
		this.stockStatus = stockStatus;
	}

	public String getStockStatus(){
		return stockStatus;
	}

	public void setOriCostAmt(Double oriCostAmt){
		this.oriCostAmt = oriCostAmt;
	}

	/**
	 * This returns the boxed value, which may be null, so assign it to a Double and test it before
	 * any arithmetic.
	 */
	public Double getOriCostAmt(){
		return oriCostAmt;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public String getRemarks(){
		return remarks;
	}

	public void setGrowthType(String growthType){
		this.growthType = growthType;
	}

	public String getGrowthType(){
		return growthType;
	}

	public void setFlrIntens(String flrIntens){
		this.flrIntens = flrIntens;
	}

	public String getFlrIntens(){
		return flrIntens;
	}

	public void setCertificateFileUrl(String certificateFileUrl){
		this.certificateFileUrl = certificateFileUrl;
	}

	public String getCertificateFileUrl(){
		return certificateFileUrl;
	}

	public void setStoneImgUrl(String stoneImgUrl){
		this.stoneImgUrl = stoneImgUrl;
	}

	public String getStoneImgUrl(){
		return stoneImgUrl;
	}

	public void setGirdleThickID(String girdleThickID){
		this.girdleThickID = girdleThickID;
	}

	public String getGirdleThickID(){
		return girdleThickID;
	}

	public void setLuster(String luster){
		this.luster = luster;
	}

	public String getLuster(){
		return luster;
	}

	public void setCut(String cut){
		this.cut = cut;
	}

	public String getCut(){
		return cut;
	}

	public void setColor(String color){
		this.color = color;
	}

	public String getColor(){
		return color;
	}

	public void setTotalDepth(String totalDepth){
		this.totalDepth = totalDepth;
	}

	public String getTotalDepth(){
		return totalDepth;
	}

	public void setCrownAngle(String crownAngle){
		this.crownAngle = crownAngle;
	}

	public String getCrownAngle(){
		return crownAngle;
	}

	public void setTotalDepthPer(String totalDepthPer){
		this.totalDepthPer = totalDepthPer;
	}

	public String getTotalDepthPer(){
		return totalDepthPer;
	}

	public void setWeight(String weight){
		this.weight = weight;
	}

	public String getWeight(){
		return weight;
	}

	public void setCostDiscount(Double costDiscount){
		this.costDiscount = costDiscount;
	}

	public Double getCostDiscount(){
		return costDiscount;
	}

	public void setBrand(String brand){
		this.brand = brand;
	}

	public String getBrand(){
		return brand;
	}

	public void setWIC(String wIC){
		this.wIC = wIC;
	}

	public String getWIC(){
		return wIC;
	}

	public void setOriCostDiscount(Double oriCostDiscount){
		this.oriCostDiscount = oriCostDiscount;
	}

	public Double getOriCostDiscount(){
		return oriCostDiscount;
	}

	public void setOtherStatus(String otherStatus){
		this.otherStatus = otherStatus;
	}

	public String getOtherStatus(){
		return otherStatus;
	}

	public void setGirdleCon(String girdleCon){
		this.girdleCon = girdleCon;
	}

	public String getGirdleCon(){
		return girdleCon;
	}

	public void setLiveRapRate(Double liveRapRate){
		this.liveRapRate = liveRapRate;
	}

	public Double getLiveRapRate(){
		return liveRapRate;
	}

	public void setMasterTypeValueCode(String masterTypeValueCode){
		this.masterTypeValueCode = masterTypeValueCode;
	}

	public String getMasterTypeValueCode(){
		return masterTypeValueCode;
	}

	public void setCuletSize(String culetSize){
		this.culetSize = culetSize;
	}

	public String getCuletSize(){
		return culetSize;
	}

	public void setSurfaceGraining(String surfaceGraining){
		this.surfaceGraining = surfaceGraining;
	}

	public String getSurfaceGraining(){
		return surfaceGraining;
	}

	public void setOriCostRate(Double oriCostRate){
		this.oriCostRate = oriCostRate;
	}

	public Double getOriCostRate(){
		return oriCostRate;
	}

	public void setLabReportNo(String labReportNo){
		this.labReportNo = labReportNo;
	}

	public String getLabReportNo(){
		return labReportNo;
	}

	public void setSegomaLink(Object segomaLink){
		this.segomaLink = segomaLink;
	}

	public Object getSegomaLink(){
		return segomaLink;
	}

	public void setMeasurement(String measurement){
		this.measurement = measurement;
	}

	public String getMeasurement(){
		return measurement;
	}

	public void setWIS(String wIS){
		this.wIS = wIS;
	}

	public String getWIS(){
		return wIS;
	}

	public void setCuletCon(String culetCon){
		this.culetCon = culetCon;
	}

	public String getCuletCon(){
		return culetCon;
	}

	public void setShape(String shape){
		this.shape = shape;
	}

	public String getShape(){
		return shape;
	}

	public void setTinge(String tinge){
		this.tinge = tinge;
	}

	public String getTinge(){
		return tinge;
	}

	public void setGirdlePer(String girdlePer){
		this.girdlePer = girdlePer;
	}

	public String getGirdlePer(){
		return girdlePer;
	}

	public void setDiameterMin(String diameterMin){
		this.diameterMin = diameterMin;
	}

	public String getDiameterMin(){
		return diameterMin;
	}

	public void setShade(String shade){
		this.shade = shade;
	}

	public String getShade(){
		return shade;
	}

	public void setFCOverton(String fCOverton){
		this.fCOverton = fCOverton;
	}

	public String getFCOverton(){
		return fCOverton;
	}

	/**
	 * The accessor names follow the field name rOWNO, which gives setROWNO and getROWNO. Gson uses
	 * the field, not these methods, so their names don't affect the JSON.
	 */
	public void setROWNO(int rOWNO){
		this.rOWNO = rOWNO;
	}

	public int getROWNO(){
		return rOWNO;
	}

	public void setLabReportComment(String labReportComment){
		this.labReportComment = labReportComment;
	}

	public String getLabReportComment(){
		return labReportComment;
	}

	public void setNaturalType(String naturalType){
		this.naturalType = naturalType;
	}

	public String getNaturalType(){
		return naturalType;
	}

	public void setStatusColorCode(String statusColorCode){
		this.statusColorCode = statusColorCode;
	}

	public String getStatusColorCode(){
		return statusColorCode;
	}

	public void setLabLocation(String labLocation){
		this.labLocation = labLocation;
	}

	public String getLabLocation(){
		return labLocation;
	}

	public void setDiameterMax(String diameterMax){
		this.diameterMax = diameterMax;
	}

	public String getDiameterMax(){
		return diameterMax;
	}

	public void setCostAmt(Double costAmt){
		this.costAmt = costAmt;
	}

	public Double getCostAmt(){
		return costAmt;
	}

	public void setNewArrival(String newArrival){
		this.newArrival = newArrival;
	}

	public String getNewArrival(){
		return newArrival;
	}

	public void setCostRate(Double costRate){
		this.costRate = costRate;
	}

	public Double getCostRate(){
		return costRate;
	}

	public void setPavillionHeight(String pavillionHeight){
		this.pavillionHeight = pavillionHeight;
	}

	public String getPavillionHeight(){
		return pavillionHeight;
	}

	public void setHnA(String hnA){
		this.hnA = hnA;
	}

	public String getHnA(){
		return hnA;
	}

	public void setRatio(Object ratio){
		this.ratio = ratio;
	}

	public Object getRatio(){
		return ratio;
	}

	public void setEyeclean(String eyeclean){
		this.eyeclean = eyeclean;
	}

	public String getEyeclean(){
		return eyeclean;
	}

	public void setExtraFacet(String extraFacet){
		this.extraFacet = extraFacet;
	}

	public String getExtraFacet(){
		return extraFacet;
	}

	public void setBIC(String bIC){
		this.bIC = bIC;
	}

	public String getBIC(){
		return bIC;
	}

	public void setStoneNo(String stoneNo){
		this.stoneNo = stoneNo;
	}

	public String getStoneNo(){
		return stoneNo;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setVideoUrl(String videoUrl){
		this.videoUrl = videoUrl;
	}

	public String getVideoUrl(){
		return videoUrl;
	}

	public void setPolish(String polish){
		this.polish = polish;
	}

	public String getPolish(){
		return polish;
	}

	public void setPairStockNo(String pairStockNo){
		this.pairStockNo = pairStockNo;
	}

	public String getPairStockNo(){
		return pairStockNo;
	}

	public void setLabReportDate(String labReportDate){
		this.labReportDate = labReportDate;
	}

	public String getLabReportDate(){
		return labReportDate;
	}

	public void setStarLength(String starLength){
		this.starLength = starLength;
	}

	public String getStarLength(){
		return starLength;
	}

	public void setStoneComment(String stoneComment){
		this.stoneComment = stoneComment;
	}

	public String getStoneComment(){
		return stoneComment;
	}

	public void setStockID(int stockID){
		this.stockID = stockID;
	}

	/**
	 * This returns 0 both for a stock whose id is 0 and for a row whose Stock_ID was missing.
	 */
	public int getStockID(){
		return stockID;
	}

	public void setFlrColor(String flrColor){
		this.flrColor = flrColor;
	}

	public String getFlrColor(){
		return flrColor;
	}

	public void setFColor(String fColor){
		this.fColor = fColor;
	}

	public String getFColor(){
		return fColor;
	}

	public void setLab(String lab){
		this.lab = lab;
	}

	public String getLab(){
		return lab;
	}

	public void setCrownHeight(String crownHeight){
		this.crownHeight = crownHeight;
	}

	public String getCrownHeight(){
		return crownHeight;
	}

	public void setClarity(String clarity){
		this.clarity = clarity;
	}

	public String getClarity(){
		return clarity;
	}

	public void setBIS(String bIS){
		this.bIS = bIS;
	}

	public String getBIS(){
		return bIS;
	}

	public void setClientRefNO(String clientRefNO){
		this.clientRefNO = clientRefNO;
	}

	public String getClientRefNO(){
		return clientRefNO;
	}

	public void setMilkey(String milkey){
		this.milkey = milkey;
	}

	public String getMilkey(){
		return milkey;
	}

	public void setTableDiameterPer(String tableDiameterPer){
		this.tableDiameterPer = tableDiameterPer;
	}

	public String getTableDiameterPer(){
		return tableDiameterPer;
	}

	public void setSideInclusion(String sideInclusion){
		this.sideInclusion = sideInclusion;
	}

	public String getSideInclusion(){
		return sideInclusion;
	}

	public void setTreatment(String treatment){
		this.treatment = treatment;
	}

	public String getTreatment(){
		return treatment;
	}

	public void setInternalGraining(String internalGraining){
		this.internalGraining = internalGraining;
	}

	public String getInternalGraining(){
		return internalGraining;
	}

	public void setTableInclusion(String tableInclusion){
		this.tableInclusion = tableInclusion;
	}

	public String getTableInclusion(){
		return tableInclusion;
	}

	public void setIsVedioExist(String isVedioExist){
		this.isVedioExist = isVedioExist;
	}

	public String getIsVedioExist(){
		return isVedioExist;
	}

	public void setOpenInclusion(String openInclusion){
		this.openInclusion = openInclusion;
	}

	public String getOpenInclusion(){
		return openInclusion;
	}

	public void setGirdleThinID(String girdleThinID){
		this.girdleThinID = girdleThinID;
	}

	public String getGirdleThinID(){
		return girdleThinID;
	}

	public void setIsFancyColor(boolean isFancyColor){
		this.isFancyColor = isFancyColor;
	}

	/**
	 * The JavaBean is-prefix for a boolean named isFancyColor produces the doubled "isIs". Gson
	 * reads and writes the field directly, so this method name plays no part in mapping the JSON
	 * key.
	 */
	public boolean isIsFancyColor(){
		return isFancyColor;
	}

	public void setGirdleName(String girdleName){
		this.girdleName = girdleName;
	}

	public String getGirdleName(){
		return girdleName;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}
}
