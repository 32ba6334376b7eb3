/*
 * Holds one record of settings read from JSON. Each named key maps onto a private field through
 * Gson's @SerializedName, and each field has a plain setter and getter. Gson fills the fields
 * reflectively, so the annotation strings decide which JSON key lands where, not the Java names or
 * the accessors. The field types are of four kinds: boolean, int and double take only values of
 * that shape, String takes text, and Object takes whatever JSON value arrives. Nothing here
 * validates or converts a value, or links one field to another; each setter assigns and each
 * getter returns the field as it stands.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor. The compiler-supplied no-argument one leaves every boolean
 * false, every int 0, the one double 0.0 and every reference null until a setter or Gson writes
 * the field. A key missing from the JSON therefore reads back as that default, and callers cannot
 * tell it apart from a real false, 0 or null sent in the payload.
 */
public class GeneralSetting{

	/**
	 * Declared Object, so Gson's default object adapter builds the value from the JSON shape. A
	 * string becomes a String, any number a Double, true or false a Boolean, an array a List, an
	 * object a Map, and JSON null stays null. For example, a payload of 12 here reads back as
	 * Double 12.0, not Integer 12.
	 */
	@SerializedName("AboutCompany")
	private Object aboutCompany;

	/**
	 * A primitive boolean. Gson reads the JSON literals true and false, and also accepts a quoted
	 * string by passing it to Boolean.parseBoolean, so "TRUE" gives true while "yes" or "1" give
	 * false. A bare number such as 1 fails the whole parse with a syntax exception.
	 */
	@SerializedName("Account_Transaction_Check")
	private boolean accountTransactionCheck;


	/**
	 * A usable value from this Object field needs an instanceof check first. Casting straight to
	 * Boolean throws ClassCastException if the server sent the string "true", because that arrives
	 * as a String.
	 */
	@SerializedName("Sales_Purchase_Approve")
	private Object salesPurchaseApprove;

	/**
	 * String fields take JSON text as is. A bare number or boolean is turned into its text, so 25
	 * arrives as "25" and false as "false". JSON null leaves the field null, so callers that
	 * concatenate or compare it must handle null.
	 */
	@SerializedName("B2B_Stone_Prefix")
	private String b2BStonePrefix;



	/**
	 * When serialized back out, Gson by default omits fields that are null. This and the other
	 * Object fields therefore vanish from the output when unset, while the primitive fields are
	 * always written.
	 */
	@SerializedName("CompanyWebite")
	private Object companyWebite;

	/**
	 * Declared Object though the key reads like a flag. A JSON true arrives as Boolean.TRUE, but a
	 * JSON 1 arrives as Double 1.0, so Boolean.TRUE.equals on the getter result gives false for
	 * the numeric form.
	 */
	@SerializedName("IsExportStockSearchCustomExcel")
	private Object isExportStockSearchCustomExcel;

	/**
	 * Primitive, so unlike the Object flags around it this field cannot hold JSON null. Gson skips
	 * the assignment for a null and the field stays false.
	 */
	@SerializedName("IsStockSearchOpenWithOutStock")
	private boolean isStockSearchOpenWithOutStock;

	/**
	 * An int key, so Gson needs a whole JSON number. 4.0 is accepted as 4, but 4.5 throws
	 * NumberFormatException inside the parse. A quoted "4" is also accepted. JSON null leaves the
	 * field at 0, because Gson does not assign null to a primitive.
	 */
	@SerializedName("Base_InclGroup_ID")
	private int baseInclGroupID;

	@SerializedName("Show_Pending_Grading_atManualprice")
	private boolean showPendingGradingAtManualprice;

	/**
	 * The field is an int, so a fractional figure such as 1.5 cannot be held here and fails the
	 * parse rather than rounding. Only whole numbers such as 2 survive.
	 */
	@SerializedName("Jewellery_Gold_Loss_Per")
	private int jewelleryGoldLossPer;

	@SerializedName("Purchase_Type")
	private Object purchaseType;

	/**
	 * Typed Object, while AndroidVersion is a double and the two guest-login version keys are
	 * ints. Comparing these version values therefore needs a conversion first. A numeric payload
	 * here is a Double, a textual one a String.
	 */
	@SerializedName("Diamx_App_IosVersion")
	private Object diamxAppIosVersion;

	/**
	 * Another plain String key. This field, Diamx_Trade_Email_ID and Diamx_Trade_Password are read
	 * and stored independently, and nothing in the class requires them to be set together.
	 */
	@SerializedName("Diamx_Trade_Diamond_Type")
	private String diamxTradeDiamondType;

	@SerializedName("Is_Party_Export_Multi_Sheet")
	private boolean isPartyExportMultiSheet;

	@SerializedName("Jewellery_Default_Purity_Color")
	private Object jewelleryDefaultPurityColor;

	@SerializedName("Update_On_Transaction_Check")
	private boolean updateOnTransactionCheck;

	@SerializedName("Is_Multi_Print")
	private boolean isMultiPrint;

	/**
	 * Ungraded_To_Stock and LabResultDefaultUngradedStock are two separate flags; parsing or
	 * setting one has no effect on the other.
	 */
	@SerializedName("Ungraded_To_Stock")
	private boolean ungradedToStock;

	@SerializedName("IsSellerToInvoice")
	private boolean isSellerToInvoice;

	/**
	 * One of five approval booleans, with Apporval_Required_PurchaseOrder,
	 * Apporval_Required_SaleOrder, Apporval_Required_SaleInvoice and Apporval_Required_Offer. Each
	 * maps to its own key and defaults to false when that key is absent.
	 */
	@SerializedName("Apporval_Required_Purchase")
	private boolean apporvalRequiredPurchase;

	@SerializedName("SalePriceDiscTypeWise")
	private boolean salePriceDiscTypeWise;

	@SerializedName("IsBrokerSalePartyAllow")
	private boolean isBrokerSalePartyAllow;

	@SerializedName("IsStockExpWithOutSizeWiseSumm")
	private boolean isStockExpWithOutSizeWiseSumm;

	/**
	 * This key and SalesMixSalesInvoiceNoMerge are separate booleans. The class accepts both true
	 * or both false, so any rule between them lives with the callers.
	 */
	@SerializedName("SalesMixSaleInvoiceMerge")
	private boolean salesMixSaleInvoiceMerge;

	@SerializedName("Mfg_Return_With_Excel")
	private boolean mfgReturnWithExcel;

	/**
	 * An Object flag: Gson can give null, Boolean or String here. A three-way check for null, true
	 * and false is needed to tell an absent value from a false one.
	 */
	@SerializedName("IsAllowRejectionStock")
	private Object isAllowRejectionStock;

	/**
	 * Whole numbers only. A missing key yields 0, so any product formed with this value becomes 0;
	 * for example, 500 times 0 gives 0.
	 */
	@SerializedName("Jewellery_Price_Multiples_By")
	private int jewelleryPriceMultiplesBy;

	@SerializedName("Diamx_Trade_Email_ID")
	private String diamxTradeEmailID;

	@SerializedName("IsKyc")
	private Object isKyc;

	/**
	 * An int holds values up to 2147483647. A JSON number such as 3000000000 does not fit, and
	 * Gson's reader throws NumberFormatException rather than wrapping around.
	 */
	@SerializedName("OrderById")
	private int orderById;


	@SerializedName("SalePriceDefaultDiscType")
	private String salePriceDefaultDiscType;

	/**
	 * Day counts are stored as sent, including this one, Age_Certi_Days, Default_Search_Days,
	 * SaleOrderNotifyDays and Price_Revise_Days. Negative numbers and 0 are kept without any range
	 * check.
	 */
	@SerializedName("NewArrival_Days")
	private int newArrivalDays;

	@SerializedName("IsGrowthTypeWise")
	private boolean isGrowthTypeWise;

	@SerializedName("Ledger_FTP_Detail")
	private Object ledgerFTPDetail;

	@SerializedName("Diamx_Trade_Stock")
	private boolean diamxTradeStock;

	@SerializedName("IsGrowthType")
	private boolean isGrowthType;

	/**
	 * The Java name starts with a lower-case letter followed by capitals, and its accessors are
	 * setSGLApiKey and getSGLApiKey. Gson binds by the annotation, so the JSON key stays SGLApiKey
	 * whatever the Java name.
	 */
	@SerializedName("SGLApiKey")
	private Object sGLApiKey;

	@SerializedName("SalesReturnNewRapChange")
	private Object salesReturnNewRapChange;

	@SerializedName("IsPartyWiseLessPer")
	private boolean isPartyWiseLessPer;



	@SerializedName("SalesMixSalesInvoiceNoMerge")
	private boolean salesMixSalesInvoiceNoMerge;

	@SerializedName("Diamx_Trade_Password")
	private String diamxTradePassword;

	/**
	 * Distinct from IsRecordShowAfterSave further down. The two keys differ by one word, and each
	 * fills only its own field.
	 */
	@SerializedName("IsRecordSearchAfterSave")
	private boolean isRecordSearchAfterSave;

	@SerializedName("IsVoucherChange")
	private boolean isVoucherChange;

	/**
	 * Kept as a single String exactly as received. This class does no splitting or trimming, so
	 * surrounding spaces in the payload are preserved.
	 */
	@SerializedName("Pending_Grading_Columns")
	private String pendingGradingColumns;

	@SerializedName("Global_Stone_video_URL")
	private Object globalStoneVideoURL;

	@SerializedName("IsWebstorePaymentGateway")
	private boolean isWebstorePaymentGateway;

	/**
	 * Def_DisPlay_Res and Def_Grid_DisPlay_Res are two independent ints. Setting one leaves the
	 * other at whatever Gson or an earlier setter put there.
	 */
	@SerializedName("Def_DisPlay_Res")
	private int defDisPlayRes;

	@SerializedName("Mobile_Seller_Login_Pwd")
	private Object mobileSellerLoginPwd;

	/**
	 * An int, so a payload such as 12.0 reads as 12. A value of 12.5 is rejected here, though
	 * AndroidVersion would keep it.
	 */
	@SerializedName("IosVersionForGuestLogin")
	private int iosVersionForGuestLogin;

	@SerializedName("CompanyShowDetails")
	private Object companyShowDetails;

	/**
	 * Negative values are allowed by the int type and stored unchanged, so a difference of -5
	 * reads back as -5.
	 */
	@SerializedName("OfferDollarDiff")
	private int offerDollarDiff;

	@SerializedName("Api_Type_Allowed")
	private int apiTypeAllowed;

	@SerializedName("Webstore_NotifyMail")
	private String webstoreNotifyMail;

	/**
	 * Despite the day-count name, this key is an Object, and a JSON 30 reads as Double 30.0. Code
	 * expecting an int must call intValue on a Number rather than cast to Integer, which would
	 * throw ClassCastException.
	 */
	@SerializedName("AutoPricingDays")
	private Object autoPricingDays;

	@SerializedName("Def_Grid_DisPlay_Res")
	private int defGridDisPlayRes;

	@SerializedName("StoneSeparateBy")
	private Object stoneSeparateBy;

	@SerializedName("IsUniqueDiamondShow")
	private Object isUniqueDiamondShow;

	@SerializedName("Default_Stock_Type_Sales_PPC")
	private Object defaultStockTypeSalesPPC;

	@SerializedName("IsRecordShowAfterSave")
	private boolean isRecordShowAfterSave;

	@SerializedName("LabResultDefaultUngradedStock")
	private boolean labResultDefaultUngradedStock;

	/**
	 * Despite the date-like name, this is Object. A JSON string stays a String and is not parsed
	 * into any date type, so callers must parse it themselves.
	 */
	@SerializedName("Start_Sale_Report_Date")
	private Object startSaleReportDate;

	@SerializedName("Allow_Mail_Schdular")
	private Object allowMailSchdular;

	@SerializedName("Is_ForWebstore")
	private boolean isForWebstore;

	@SerializedName("Age_Certi_Days")
	private int ageCertiDays;

	@SerializedName("Default_Search_Days")
	private int defaultSearchDays;

	@SerializedName("Is_Lab_Charge_Add_InTo_Cost_Amt")
	private boolean isLabChargeAddInToCostAmt;

	@SerializedName("Is_CostBy_Branch")
	private boolean isCostByBranch;

	/**
	 * The Registration_Mail keys for SMTP, sender ID, sender password, port and SSL are all
	 * Object. A port sent as 25 reads back as Double 25.0, so it must be converted with intValue
	 * on a Number before use as an int.
	 */
	@SerializedName("Registration_Mail_Smtp")
	private Object registrationMailSmtp;

	/**
	 * The only double in the class. JSON integers convert cleanly, so 3 becomes 3.0. A value like
	 * 1.10 reads as 1.1 because the trailing zero is not kept, so comparing versions as doubles
	 * treats 1.1 and 1.10 as the same.
	 */
	@SerializedName("AndroidVersion")
	private double androidVersion;

	@SerializedName("SaleOrderNotifyDays")
	private int saleOrderNotifyDays;

	@SerializedName("Apporval_Required_Offer")
	private boolean apporvalRequiredOffer;

	@SerializedName("Global_Stone_image_URL")
	private Object globalStoneImageURL;

	@SerializedName("NotePade_Password")
	private Object notePadePassword;

	@SerializedName("IsWebstoreHold")
	private boolean isWebstoreHold;

	@SerializedName("Is_ThirdParty_Stock_PPC")
	private boolean isThirdPartyStockPPC;

	@SerializedName("Registration_Mail_sender_Pass")
	private Object registrationMailSenderPass;

	@SerializedName("IsAllowPartyStockInOfferMaster")
	private Object isAllowPartyStockInOfferMaster;

	@SerializedName("MixPacketCreateAllBranch")
	private boolean mixPacketCreateAllBranch;

	/**
	 * The Java field is rFIDDeviceType, with accessors setRFIDDeviceType and getRFIDDeviceType.
	 * Gson binds it to the RFID_DeviceType key through the annotation.
	 */
	@SerializedName("RFID_DeviceType")
	private String rFIDDeviceType;

	/**
	 * The boolean IsFtpParameterWiseSetting and the String FtpParameterWiseSetting below are
	 * separate keys. The flag being false does not clear the text, and setting the text does not
	 * turn on the flag.
	 */
	@SerializedName("IsFtpParameterWiseSetting")
	private boolean isFtpParameterWiseSetting;

	@SerializedName("Default_Diamond_Type")
	private String defaultDiamondType;

	@SerializedName("IsAllowPurchaseEntry")
	private Object isAllowPurchaseEntry;

	@SerializedName("StockSearchExpFormulaWithDisOrRateWise")
	private Object stockSearchExpFormulaWithDisOrRateWise;

	@SerializedName("FtpParameterWiseSetting")
	private String ftpParameterWiseSetting;

	@SerializedName("Default_Size")
	private Object defaultSize;

	@SerializedName("ExportExcelWithColor")
	private boolean exportExcelWithColor;

	@SerializedName("Price_Revise_Days")
	private int priceReviseDays;

	@SerializedName("IsLoginAssignBranch")
	private boolean isLoginAssignBranch;

	/**
	 * Stored as a raw int with no unit conversion or minimum. A payload of 0 and a missing key
	 * both give 0.
	 */
	@SerializedName("SessionTimeoutMin")
	private int sessionTimeoutMin;

	@SerializedName("Is_JewellerySetting")
	private boolean isJewellerySetting;

	@SerializedName("IsDisableDiscount")
	private Object isDisableDiscount;

	@SerializedName("Apporval_Required_PurchaseOrder")
	private boolean apporvalRequiredPurchaseOrder;

	@SerializedName("Trns_Own_Return_Check")
	private boolean trnsOwnReturnCheck;

	@SerializedName("IsConsignmentToSaleInvoiceAllow")
	private boolean isConsignmentToSaleInvoiceAllow;

	@SerializedName("BuketName")
	private Object buketName;

	@SerializedName("Diamx_App_AndroidVersion")
	private Object diamxAppAndroidVersion;

	@SerializedName("IsReceiptEntryWithOutDialogShow")
	private boolean isReceiptEntryWithOutDialogShow;

	@SerializedName("Base_FluroIntens_ID")
	private int baseFluroIntensID;

	@SerializedName("Avg_Cost_Per")
	private int avgCostPer;

	@SerializedName("Manual_Auto_Price_By")
	private Object manualAutoPriceBy;

	@SerializedName("Stripe_Configuration_ApiKey")
	private Object stripeConfigurationApiKey;

	@SerializedName("Webstore_SearchCount")
	private int webstoreSearchCount;

	@SerializedName("Webstore_Dis_Limit")
	private int webstoreDisLimit;

	@SerializedName("Is_Branch_Sales_PPC")
	private Object isBranchSalesPPC;

	/**
	 * URL-bearing keys are split by type. Live_Domain_URL, Webstore_ChatBordURL and
	 * BluetoothBaseUrl are Strings, while the Global_Stone image, video and certificate URLs are
	 * Objects and need an instanceof String check before use.
	 */
	@SerializedName("Live_Domain_URL")
	private String liveDomainURL;

	/**
	 * An int, as is iosVersionForGuestLogin, while AndroidVersion is a double. With Java's numeric
	 * widening, comparing an int 2 to a double 2.0 with == gives true, but 2 against 2.1 gives
	 * false.
	 */
	@SerializedName("AndroidVersionForGuestLogin")
	private int androidVersionForGuestLogin;

	@SerializedName("IsAllowWhatsAppMsg")
	private Object isAllowWhatsAppMsg;

	/**
	 * Declared Object, so a numeric offset arrives as a Double. A payload of 5 gives 5.0, and a
	 * payload of -3.5 gives -3.5 without truncation.
	 */
	@SerializedName("Client_Timezone_Diff")
	private Object clientTimezoneDiff;

	@SerializedName("IsHelp")
	private boolean isHelp;

	@SerializedName("Is_NFilter")
	private boolean isNFilter;

	@SerializedName("Is_Stock_Auto_Price")
	private boolean isStockAutoPrice;



	/**
	 * Stored as int. A fractional rate such as 1925.40 fails the parse, while 1925.0 reads as
	 * 1925.
	 */
	@SerializedName("Jewellery_Gold_OZ_Rate")
	private int jewelleryGoldOZRate;

	@SerializedName("Is_OrderInvoice_BackProcess")
	private boolean isOrderInvoiceBackProcess;

	/**
	 * Unlike Object-typed key fields such as SGLApiKey, this one is a String, so a JSON number
	 * here is turned into text instead of a Double.
	 */
	@SerializedName("Mobile_ApiKey")
	private String mobileApiKey;

	@SerializedName("Is_Jewellery")
	private boolean isJewellery;

	/**
	 * CustFancyDis and CustWhiteDis are both Object, so numeric discount figures arrive as Double;
	 * 5 reads as 5.0 and 2.75 as 2.75.
	 */
	@SerializedName("CustFancyDis")
	private Object custFancyDis;

	@SerializedName("Is_Multi_Pricing")
	private boolean isMultiPricing;

	@SerializedName("Apporval_Required_SaleOrder")
	private boolean apporvalRequiredSaleOrder;

	@SerializedName("IsAllowFristTimeLoginOtp")
	private Object isAllowFristTimeLoginOtp;

	@SerializedName("Auto_Jewellery_Color_Clarity_Grouping")
	private Object autoJewelleryColorClarityGrouping;

	@SerializedName("Stripe_Publish_Key")
	private Object stripePublishKey;

	@SerializedName("ExportLabLinkDisplayIn")
	private Object exportLabLinkDisplayIn;

	@SerializedName("Mail_Attachment_Folder")
	private Object mailAttachmentFolder;

	@SerializedName("Stock_Cost_Summary")
	private boolean stockCostSummary;

	@SerializedName("IsStockSearchExportWithOutFormula")
	private boolean isStockSearchExportWithOutFormula;

	@SerializedName("GiaApiKey")
	private Object giaApiKey;

	@SerializedName("IsStoneSequenceWise")
	private boolean isStoneSequenceWise;

	@SerializedName("Is_Send_Mobile_Notifications")
	private boolean isSendMobileNotifications;

	@SerializedName("IsAllowToSendMailWithCertFileUrl")
	private Object isAllowToSendMailWithCertFileUrl;

	@SerializedName("IsAllowRegistration")
	private boolean isAllowRegistration;

	@SerializedName("PaymentModeWithDueDayes")
	private boolean paymentModeWithDueDayes;

	@SerializedName("IsAllowRapClaritySetting")
	private boolean isAllowRapClaritySetting;

	@SerializedName("Print_Type")
	private String printType;

	@SerializedName("Diamx_Trade_Terms_Conditions")
	private boolean diamxTradeTermsConditions;

	@SerializedName("Is_Party_Pricing")
	private boolean isPartyPricing;

	@SerializedName("IsAllowAutoEmail")
	private Object isAllowAutoEmail;

	@SerializedName("StockTallyRFIDWithTextBox")
	private boolean stockTallyRFIDWithTextBox;

	@SerializedName("Global_Stone_certificate_URL")
	private Object globalStoneCertificateURL;

	/**
	 * The Java field is lOGDBNAME, with accessors setLOGDBNAME and getLOGDBNAME, bound to the
	 * LOG_DB_NAME key.
	 */
	@SerializedName("LOG_DB_NAME")
	private String lOGDBNAME;

	@SerializedName("IsWebstoreOwnStockFilter")
	private boolean isWebstoreOwnStockFilter;

	@SerializedName("Apporval_Required_SaleInvoice")
	private boolean apporvalRequiredSaleInvoice;

	/**
	 * Although named as a count, this is Object. Webstore_SearchCount, an int, would reject 10.5,
	 * while this field keeps it as Double 10.5.
	 */
	@SerializedName("Webstore_StockCount")
	private Object webstoreStockCount;

	@SerializedName("IsAllowPacketPcsToDisplay")
	private Object isAllowPacketPcsToDisplay;

	@SerializedName("OrderDepartment")
	private Object orderDepartment;

	@SerializedName("Webstore_ChatBordURL")
	private String webstoreChatBordURL;

	@SerializedName("IsCalculateDueDaysWithPaymentDays")
	private Object isCalculateDueDaysWithPaymentDays;

	@SerializedName("Registration_Mail_sender_ID")
	private Object registrationMailSenderID;

	/**
	 * CostRate is Object while Avg_Cost_Per is int. The two cannot be combined arithmetically
	 * until CostRate is checked as a Number and converted.
	 */
	@SerializedName("CostRate")
	private Object costRate;

	@SerializedName("IsAllowWhatsAppBot")
	private Object isAllowWhatsAppBot;

	/**
	 * As with other int keys, an absent or null value in the payload means 0. A record whose
	 * General_Setting_ID reads 0 may simply have had no such key.
	 */
	@SerializedName("General_Setting_ID")
	private int generalSettingID;

	@SerializedName("IsStockSearchGridWithFilter")
	private boolean isStockSearchGridWithFilter;

	@SerializedName("Registration_Mail_sender_Port")
	private Object registrationMailSenderPort;

	@SerializedName("Registration_Mail_Enable_SSL")
	private Object registrationMailEnableSSL;

	@SerializedName("CustWhiteDis")
	private Object custWhiteDis;

	@SerializedName("Diamx_Version")
	private Object diamxVersion;

	@SerializedName("UniqueDiamondAzureConStr")
	private Object uniqueDiamondAzureConStr;

	@SerializedName("CompNm")
	private String compNm;

	/**
	 * B2B_Ledger_ID and B2B_Branch_ID are ints and B2B_Stone_Prefix is a String. Java names like
	 * b2BLedgerID keep the capital B after the digit, giving accessors getB2BLedgerID and
	 * getB2BBranchID.
	 */
	@SerializedName("B2B_Ledger_ID")
	private int b2BLedgerID;

	@SerializedName("Branch_Transfer_Mix")
	private boolean branchTransferMix;

	@SerializedName("BluetoothBaseUrl")
	private String bluetoothBaseUrl;

	@SerializedName("IsAccountRefNoWithoutYear")
	private boolean isAccountRefNoWithoutYear;

	@SerializedName("Instance_Stock")
	private boolean instanceStock;

	@SerializedName("Diamx_Trade_Def_Display")
	private int diamxTradeDefDisplay;

	/**
	 * An Object, so an hour offset of 5.5 is kept exactly as Double 5.5, whereas an int field
	 * would reject it.
	 */
	@SerializedName("DiamxTimeZoneHour")
	private Object diamxTimeZoneHour;

	@SerializedName("Is_Notification")
	private boolean isNotification;

	@SerializedName("B2B_Branch_ID")
	private int b2BBranchID;

	@SerializedName("IsHoldWithoutBranchandDepartment")
	private Object isHoldWithoutBranchandDepartment;

	/**
	 * The last field. Gson does not depend on declaration order, so fields can be reordered
	 * without changing which key fills which field.
	 */
	@SerializedName("IsHexaToAscii")
	private boolean isHexaToAscii;

	/**
	 * Setters like this assign the argument directly with no checks. Gson writes the fields
	 * reflectively and does not call them, so validation added here would not run for parsed data.
	 */
	public void setAccountTransactionCheck(boolean accountTransactionCheck){
		this.accountTransactionCheck = accountTransactionCheck;
	}

	/**
	 * Boolean getters use the is-prefix form. This one returns the field as last set by Gson or by
	 * the matching setter, or false if neither ran.
	 */
	public boolean isAccountTransactionCheck(){
		return accountTransactionCheck;
	}



	/**
	 * Stores the reference passed in, not a copy. If a Map or List shared with other code is
	 * passed, later changes to that collection show through getSalesPurchaseApprove.
	 */
	public void setSalesPurchaseApprove(Object salesPurchaseApprove){
		this.salesPurchaseApprove = salesPurchaseApprove;
	}

	/**
	 * Returns the same reference the field holds. A caller can change a Map or List handed back
	 * here, and the change stays in this object.
	 */
	public Object getSalesPurchaseApprove(){
		return salesPurchaseApprove;
	}

	public void setB2BStonePrefix(String b2BStonePrefix){
		this.b2BStonePrefix = b2BStonePrefix;
	}

	public String getB2BStonePrefix(){
		return b2BStonePrefix;
	}



	public void setCompanyWebite(Object companyWebite){
		this.companyWebite = companyWebite;
	}

	public Object getCompanyWebite(){
		return companyWebite;
	}

	/**
	 * Accessors for Object fields take and return Object, so any type can be stored through them.
	 * Gson itself produces only String, Double, Boolean, List, Map or null.
	 */
	public void setIsExportStockSearchCustomExcel(Object isExportStockSearchCustomExcel){
		this.isExportStockSearchCustomExcel = isExportStockSearchCustomExcel;
	}

	public Object getIsExportStockSearchCustomExcel(){
		return isExportStockSearchCustomExcel;
	}

	public void setIsStockSearchOpenWithOutStock(boolean isStockSearchOpenWithOutStock){
		this.isStockSearchOpenWithOutStock = isStockSearchOpenWithOutStock;
	}

	/**
	 * For a field already named isX, the getter becomes isIsX because the is prefix is added to
	 * the whole field name. Renaming the field would not change the JSON key, which comes from the
	 * annotation.
	 */
	public boolean isIsStockSearchOpenWithOutStock(){
		return isStockSearchOpenWithOutStock;
	}

	public void setBaseInclGroupID(int baseInclGroupID){
		this.baseInclGroupID = baseInclGroupID;
	}

	public int getBaseInclGroupID(){
		return baseInclGroupID;
	}

	public void setShowPendingGradingAtManualprice(boolean showPendingGradingAtManualprice){
		this.showPendingGradingAtManualprice = showPendingGradingAtManualprice;
	}

	public boolean isShowPendingGradingAtManualprice(){
		return showPendingGradingAtManualprice;
	}

	public void setJewelleryGoldLossPer(int jewelleryGoldLossPer){
		this.jewelleryGoldLossPer = jewelleryGoldLossPer;
	}

	public int getJewelleryGoldLossPer(){
		return jewelleryGoldLossPer;
	}

	public void setPurchaseType(Object purchaseType){
		this.purchaseType = purchaseType;
	}

	public Object getPurchaseType(){
		return purchaseType;
	}

	public void setDiamxAppIosVersion(Object diamxAppIosVersion){
		this.diamxAppIosVersion = diamxAppIosVersion;
	}

	public Object getDiamxAppIosVersion(){
		return diamxAppIosVersion;
	}

	public void setDiamxTradeDiamondType(String diamxTradeDiamondType){
		this.diamxTradeDiamondType = diamxTradeDiamondType;
	}

	public String getDiamxTradeDiamondType(){
		return diamxTradeDiamondType;
	}

	public void setIsPartyExportMultiSheet(boolean isPartyExportMultiSheet){
		this.isPartyExportMultiSheet = isPartyExportMultiSheet;
	}

	public boolean isIsPartyExportMultiSheet(){
		return isPartyExportMultiSheet;
	}

	public void setJewelleryDefaultPurityColor(Object jewelleryDefaultPurityColor){
		this.jewelleryDefaultPurityColor = jewelleryDefaultPurityColor;
	}

	public Object getJewelleryDefaultPurityColor(){
		return jewelleryDefaultPurityColor;
	}

	public void setUpdateOnTransactionCheck(boolean updateOnTransactionCheck){
		this.updateOnTransactionCheck = updateOnTransactionCheck;
	}

	public boolean isUpdateOnTransactionCheck(){
		return updateOnTransactionCheck;
	}

	public void setIsMultiPrint(boolean isMultiPrint){
		this.isMultiPrint = isMultiPrint;
	}

	public boolean isIsMultiPrint(){
		return isMultiPrint;
	}
	public void setUngradedToStock(boolean ungradedToStock){
		this.ungradedToStock = ungradedToStock;
	}

	public boolean isUngradedToStock(){
		return ungradedToStock;
	}

	public void setIsSellerToInvoice(boolean isSellerToInvoice){
		this.isSellerToInvoice = isSellerToInvoice;
	}

	public boolean isIsSellerToInvoice(){
		return isSellerToInvoice;
	}

	public void setApporvalRequiredPurchase(boolean apporvalRequiredPurchase){
		this.apporvalRequiredPurchase = apporvalRequiredPurchase;
	}

	public boolean isApporvalRequiredPurchase(){
		return apporvalRequiredPurchase;
	}

	public void setSalePriceDiscTypeWise(boolean salePriceDiscTypeWise){
		this.salePriceDiscTypeWise = salePriceDiscTypeWise;
	}

	public boolean isSalePriceDiscTypeWise(){
		return salePriceDiscTypeWise;
	}

	public void setIsBrokerSalePartyAllow(boolean isBrokerSalePartyAllow){
		this.isBrokerSalePartyAllow = isBrokerSalePartyAllow;
	}

	public boolean isIsBrokerSalePartyAllow(){
		return isBrokerSalePartyAllow;
	}

	public void setIsStockExpWithOutSizeWiseSumm(boolean isStockExpWithOutSizeWiseSumm){
		this.isStockExpWithOutSizeWiseSumm = isStockExpWithOutSizeWiseSumm;
	}

	public boolean isIsStockExpWithOutSizeWiseSumm(){
		return isStockExpWithOutSizeWiseSumm;
	}

	public void setSalesMixSaleInvoiceMerge(boolean salesMixSaleInvoiceMerge){
		this.salesMixSaleInvoiceMerge = salesMixSaleInvoiceMerge;
	}

	public boolean isSalesMixSaleInvoiceMerge(){
		return salesMixSaleInvoiceMerge;
	}

	public void setMfgReturnWithExcel(boolean mfgReturnWithExcel){
		this.mfgReturnWithExcel = mfgReturnWithExcel;
	}

	public boolean isMfgReturnWithExcel(){
		return mfgReturnWithExcel;
	}

	public void setIsAllowRejectionStock(Object isAllowRejectionStock){
		this.isAllowRejectionStock = isAllowRejectionStock;
	}

	public Object getIsAllowRejectionStock(){
		return isAllowRejectionStock;
	}

	public void setJewelleryPriceMultiplesBy(int jewelleryPriceMultiplesBy){
		this.jewelleryPriceMultiplesBy = jewelleryPriceMultiplesBy;
	}

	public int getJewelleryPriceMultiplesBy(){
		return jewelleryPriceMultiplesBy;
	}

	public void setDiamxTradeEmailID(String diamxTradeEmailID){
		this.diamxTradeEmailID = diamxTradeEmailID;
	}

	public String getDiamxTradeEmailID(){
		return diamxTradeEmailID;
	}

	public void setIsKyc(Object isKyc){
		this.isKyc = isKyc;
	}

	public Object getIsKyc(){
		return isKyc;
	}

	public void setOrderById(int orderById){
		this.orderById = orderById;
	}

	public int getOrderById(){
		return orderById;
	}


	public void setSalePriceDefaultDiscType(String salePriceDefaultDiscType){
		this.salePriceDefaultDiscType = salePriceDefaultDiscType;
	}

	public String getSalePriceDefaultDiscType(){
		return salePriceDefaultDiscType;
	}

	public void setNewArrivalDays(int newArrivalDays){
		this.newArrivalDays = newArrivalDays;
	}

	public int getNewArrivalDays(){
		return newArrivalDays;
	}

	public void setIsGrowthTypeWise(boolean isGrowthTypeWise){
		this.isGrowthTypeWise = isGrowthTypeWise;
	}

	public boolean isIsGrowthTypeWise(){
		return isGrowthTypeWise;
	}

	public void setLedgerFTPDetail(Object ledgerFTPDetail){
		this.ledgerFTPDetail = ledgerFTPDetail;
	}

	public Object getLedgerFTPDetail(){
		return ledgerFTPDetail;
	}

	public void setDiamxTradeStock(boolean diamxTradeStock){
		this.diamxTradeStock = diamxTradeStock;
	}

	public boolean isDiamxTradeStock(){
		return diamxTradeStock;
	}

	public void setIsGrowthType(boolean isGrowthType){
		this.isGrowthType = isGrowthType;
	}

	public boolean isIsGrowthType(){
		return isGrowthType;
	}

	public void setSGLApiKey(Object sGLApiKey){
		this.sGLApiKey = sGLApiKey;
	}

	public Object getSGLApiKey(){
		return sGLApiKey;
	}

	public void setSalesReturnNewRapChange(Object salesReturnNewRapChange){
		this.salesReturnNewRapChange = salesReturnNewRapChange;
	}

	public Object getSalesReturnNewRapChange(){
		return salesReturnNewRapChange;
	}

	public void setIsPartyWiseLessPer(boolean isPartyWiseLessPer){
		this.isPartyWiseLessPer = isPartyWiseLessPer;
	}

	public boolean isIsPartyWiseLessPer(){
		return isPartyWiseLessPer;
	}

	public void setSalesMixSalesInvoiceNoMerge(boolean salesMixSalesInvoiceNoMerge){
		this.salesMixSalesInvoiceNoMerge = salesMixSalesInvoiceNoMerge;
	}

	public boolean isSalesMixSalesInvoiceNoMerge(){
		return salesMixSalesInvoiceNoMerge;
	}

	public void setDiamxTradePassword(String diamxTradePassword){
		this.diamxTradePassword = diamxTradePassword;
	}

	public String getDiamxTradePassword(){
		return diamxTradePassword;
	}

	public void setIsRecordSearchAfterSave(boolean isRecordSearchAfterSave){
		this.isRecordSearchAfterSave = isRecordSearchAfterSave;
	}

	public boolean isIsRecordSearchAfterSave(){
		return isRecordSearchAfterSave;
	}

	public void setIsVoucherChange(boolean isVoucherChange){
		this.isVoucherChange = isVoucherChange;
	}

	public boolean isIsVoucherChange(){
		return isVoucherChange;
	}

	public void setPendingGradingColumns(String pendingGradingColumns){
		this.pendingGradingColumns = pendingGradingColumns;
	}

	public String getPendingGradingColumns(){
		return pendingGradingColumns;
	}

	public void setGlobalStoneVideoURL(Object globalStoneVideoURL){
		this.globalStoneVideoURL = globalStoneVideoURL;
	}

	public Object getGlobalStoneVideoURL(){
		return globalStoneVideoURL;
	}

	public void setIsWebstorePaymentGateway(boolean isWebstorePaymentGateway){
		this.isWebstorePaymentGateway = isWebstorePaymentGateway;
	}

	public boolean isIsWebstorePaymentGateway(){
		return isWebstorePaymentGateway;
	}

	public void setDefDisPlayRes(int defDisPlayRes){
		this.defDisPlayRes = defDisPlayRes;
	}

	public int getDefDisPlayRes(){
		return defDisPlayRes;
	}

	public void setMobileSellerLoginPwd(Object mobileSellerLoginPwd){
		this.mobileSellerLoginPwd = mobileSellerLoginPwd;
	}

	public Object getMobileSellerLoginPwd(){
		return mobileSellerLoginPwd;
	}

	public void setIosVersionForGuestLogin(int iosVersionForGuestLogin){
		this.iosVersionForGuestLogin = iosVersionForGuestLogin;
	}

	public int getIosVersionForGuestLogin(){
		return iosVersionForGuestLogin;
	}

	public void setCompanyShowDetails(Object companyShowDetails){
		this.companyShowDetails = companyShowDetails;
	}

	public Object getCompanyShowDetails(){
		return companyShowDetails;
	}

	public void setOfferDollarDiff(int offerDollarDiff){
		this.offerDollarDiff = offerDollarDiff;
	}

	public int getOfferDollarDiff(){
		return offerDollarDiff;
	}

	public void setApiTypeAllowed(int apiTypeAllowed){
		this.apiTypeAllowed = apiTypeAllowed;
	}

	public int getApiTypeAllowed(){
		return apiTypeAllowed;
	}

	public void setWebstoreNotifyMail(String webstoreNotifyMail){
		this.webstoreNotifyMail = webstoreNotifyMail;
	}

	public String getWebstoreNotifyMail(){
		return webstoreNotifyMail;
	}

	public void setAutoPricingDays(Object autoPricingDays){
		this.autoPricingDays = autoPricingDays;
	}

	public Object getAutoPricingDays(){
		return autoPricingDays;
	}

	public void setDefGridDisPlayRes(int defGridDisPlayRes){
		this.defGridDisPlayRes = defGridDisPlayRes;
	}

	public int getDefGridDisPlayRes(){
		return defGridDisPlayRes;
	}

	public void setStoneSeparateBy(Object stoneSeparateBy){
		this.stoneSeparateBy = stoneSeparateBy;
	}

	public Object getStoneSeparateBy(){
		return stoneSeparateBy;
	}

	public void setIsUniqueDiamondShow(Object isUniqueDiamondShow){
		this.isUniqueDiamondShow = isUniqueDiamondShow;
	}

	public Object getIsUniqueDiamondShow(){
		return isUniqueDiamondShow;
	}

	public void setDefaultStockTypeSalesPPC(Object defaultStockTypeSalesPPC){
		this.defaultStockTypeSalesPPC = defaultStockTypeSalesPPC;
	}

	public Object getDefaultStockTypeSalesPPC(){
		return defaultStockTypeSalesPPC;
	}

	public void setIsRecordShowAfterSave(boolean isRecordShowAfterSave){
		this.isRecordShowAfterSave = isRecordShowAfterSave;
	}

	public boolean isIsRecordShowAfterSave(){
		return isRecordShowAfterSave;
	}

	public void setLabResultDefaultUngradedStock(boolean labResultDefaultUngradedStock){
		this.labResultDefaultUngradedStock = labResultDefaultUngradedStock;
	}

	public boolean isLabResultDefaultUngradedStock(){
		return labResultDefaultUngradedStock;
	}

	public void setStartSaleReportDate(Object startSaleReportDate){
		this.startSaleReportDate = startSaleReportDate;
	}

	public Object getStartSaleReportDate(){
		return startSaleReportDate;
	}

	public void setAllowMailSchdular(Object allowMailSchdular){
		this.allowMailSchdular = allowMailSchdular;
	}

	public Object getAllowMailSchdular(){
		return allowMailSchdular;
	}

	public void setIsForWebstore(boolean isForWebstore){
		this.isForWebstore = isForWebstore;
	}

	public boolean isIsForWebstore(){
		return isForWebstore;
	}

	public void setAgeCertiDays(int ageCertiDays){
		this.ageCertiDays = ageCertiDays;
	}

	public int getAgeCertiDays(){
		return ageCertiDays;
	}

	public void setDefaultSearchDays(int defaultSearchDays){
		this.defaultSearchDays = defaultSearchDays;
	}

	public int getDefaultSearchDays(){
		return defaultSearchDays;
	}

	public void setIsLabChargeAddInToCostAmt(boolean isLabChargeAddInToCostAmt){
		this.isLabChargeAddInToCostAmt = isLabChargeAddInToCostAmt;
	}

	public boolean isIsLabChargeAddInToCostAmt(){
		return isLabChargeAddInToCostAmt;
	}

	public void setIsCostByBranch(boolean isCostByBranch){
		this.isCostByBranch = isCostByBranch;
	}

	public boolean isIsCostByBranch(){
		return isCostByBranch;
	}

	public void setRegistrationMailSmtp(Object registrationMailSmtp){
		this.registrationMailSmtp = registrationMailSmtp;
	}

	public Object getRegistrationMailSmtp(){
		return registrationMailSmtp;
	}

	/**
	 * Takes a double, so an int argument such as setAndroidVersion(4) widens to 4.0 at the call
	 * site.
	 */
	public void setAndroidVersion(double androidVersion){
		this.androidVersion = androidVersion;
	}

	/**
	 * Returns the raw double, which prints as 4.0 rather than 4. A version string built from it
	 * shows the trailing .0.
	 */
	public double getAndroidVersion(){
		return androidVersion;
	}

	public void setSaleOrderNotifyDays(int saleOrderNotifyDays){
		this.saleOrderNotifyDays = saleOrderNotifyDays;
	}

	public int getSaleOrderNotifyDays(){
		return saleOrderNotifyDays;
	}

	public void setApporvalRequiredOffer(boolean apporvalRequiredOffer){
		this.apporvalRequiredOffer = apporvalRequiredOffer;
	}

	public boolean isApporvalRequiredOffer(){
		return apporvalRequiredOffer;
	}

	public void setGlobalStoneImageURL(Object globalStoneImageURL){
		this.globalStoneImageURL = globalStoneImageURL;
	}

	public Object getGlobalStoneImageURL(){
		return globalStoneImageURL;
	}

	public void setNotePadePassword(Object notePadePassword){
		this.notePadePassword = notePadePassword;
	}

	public Object getNotePadePassword(){
		return notePadePassword;
	}

	public void setIsWebstoreHold(boolean isWebstoreHold){
		this.isWebstoreHold = isWebstoreHold;
	}

	public boolean isIsWebstoreHold(){
		return isWebstoreHold;
	}

	public void setIsThirdPartyStockPPC(boolean isThirdPartyStockPPC){
		this.isThirdPartyStockPPC = isThirdPartyStockPPC;
	}

	public boolean isIsThirdPartyStockPPC(){
		return isThirdPartyStockPPC;
	}

	public void setRegistrationMailSenderPass(Object registrationMailSenderPass){
		this.registrationMailSenderPass = registrationMailSenderPass;
	}

	public Object getRegistrationMailSenderPass(){
		return registrationMailSenderPass;
	}

	public void setIsAllowPartyStockInOfferMaster(Object isAllowPartyStockInOfferMaster){
		this.isAllowPartyStockInOfferMaster = isAllowPartyStockInOfferMaster;
	}

	public Object getIsAllowPartyStockInOfferMaster(){
		return isAllowPartyStockInOfferMaster;
	}

	public void setMixPacketCreateAllBranch(boolean mixPacketCreateAllBranch){
		this.mixPacketCreateAllBranch = mixPacketCreateAllBranch;
	}

	public boolean isMixPacketCreateAllBranch(){
		return mixPacketCreateAllBranch;
	}

	public void setRFIDDeviceType(String rFIDDeviceType){
		this.rFIDDeviceType = rFIDDeviceType;
	}

	public String getRFIDDeviceType(){
		return rFIDDeviceType;
	}

	public void setIsFtpParameterWiseSetting(boolean isFtpParameterWiseSetting){
		this.isFtpParameterWiseSetting = isFtpParameterWiseSetting;
	}

	public boolean isIsFtpParameterWiseSetting(){
		return isFtpParameterWiseSetting;
	}

	public void setDefaultDiamondType(String defaultDiamondType){
		this.defaultDiamondType = defaultDiamondType;
	}

	public String getDefaultDiamondType(){
		return defaultDiamondType;
	}

	public void setIsAllowPurchaseEntry(Object isAllowPurchaseEntry){
		this.isAllowPurchaseEntry = isAllowPurchaseEntry;
	}

	public Object getIsAllowPurchaseEntry(){
		return isAllowPurchaseEntry;
	}

	public void setStockSearchExpFormulaWithDisOrRateWise(Object stockSearchExpFormulaWithDisOrRateWise){
		this.stockSearchExpFormulaWithDisOrRateWise = stockSearchExpFormulaWithDisOrRateWise;
	}

	public Object getStockSearchExpFormulaWithDisOrRateWise(){
		return stockSearchExpFormulaWithDisOrRateWise;
	}

	/**
	 * Writes only the String key. IsFtpParameterWiseSetting keeps its own value, which is set
	 * through setIsFtpParameterWiseSetting.
	 */
	public void setFtpParameterWiseSetting(String ftpParameterWiseSetting){
		this.ftpParameterWiseSetting = ftpParameterWiseSetting;
	}

	public String getFtpParameterWiseSetting(){
		return ftpParameterWiseSetting;
	}

	public void setDefaultSize(Object defaultSize){
		this.defaultSize = defaultSize;
	}

	public Object getDefaultSize(){
		return defaultSize;
	}

	public void setExportExcelWithColor(boolean exportExcelWithColor){
		this.exportExcelWithColor = exportExcelWithColor;
	}

	public boolean isExportExcelWithColor(){
		return exportExcelWithColor;
	}

	public void setPriceReviseDays(int priceReviseDays){
		this.priceReviseDays = priceReviseDays;
	}

	public int getPriceReviseDays(){
		return priceReviseDays;
	}

	public void setIsLoginAssignBranch(boolean isLoginAssignBranch){
		this.isLoginAssignBranch = isLoginAssignBranch;
	}

	public boolean isIsLoginAssignBranch(){
		return isLoginAssignBranch;
	}

	public void setSessionTimeoutMin(int sessionTimeoutMin){
		this.sessionTimeoutMin = sessionTimeoutMin;
	}

	public int getSessionTimeoutMin(){
		return sessionTimeoutMin;
	}

	public void setIsJewellerySetting(boolean isJewellerySetting){
		this.isJewellerySetting = isJewellerySetting;
	}

	public boolean isIsJewellerySetting(){
		return isJewellerySetting;
	}

	public void setIsDisableDiscount(Object isDisableDiscount){
		this.isDisableDiscount = isDisableDiscount;
	}

	public Object getIsDisableDiscount(){
		return isDisableDiscount;
	}

	public void setApporvalRequiredPurchaseOrder(boolean apporvalRequiredPurchaseOrder){
		this.apporvalRequiredPurchaseOrder = apporvalRequiredPurchaseOrder;
	}

	public boolean isApporvalRequiredPurchaseOrder(){
		return apporvalRequiredPurchaseOrder;
	}

	public void setTrnsOwnReturnCheck(boolean trnsOwnReturnCheck){
		this.trnsOwnReturnCheck = trnsOwnReturnCheck;
	}

	public boolean isTrnsOwnReturnCheck(){
		return trnsOwnReturnCheck;
	}

	public void setIsConsignmentToSaleInvoiceAllow(boolean isConsignmentToSaleInvoiceAllow){
		this.isConsignmentToSaleInvoiceAllow = isConsignmentToSaleInvoiceAllow;
	}

	public boolean isIsConsignmentToSaleInvoiceAllow(){
		return isConsignmentToSaleInvoiceAllow;
	}

	public void setBuketName(Object buketName){
		this.buketName = buketName;
	}

	public Object getBuketName(){
		return buketName;
	}

	public void setDiamxAppAndroidVersion(Object diamxAppAndroidVersion){
		this.diamxAppAndroidVersion = diamxAppAndroidVersion;
	}

	public Object getDiamxAppAndroidVersion(){
		return diamxAppAndroidVersion;
	}

	public void setIsReceiptEntryWithOutDialogShow(boolean isReceiptEntryWithOutDialogShow){
		this.isReceiptEntryWithOutDialogShow = isReceiptEntryWithOutDialogShow;
	}

	public boolean isIsReceiptEntryWithOutDialogShow(){
		return isReceiptEntryWithOutDialogShow;
	}

	public void setBaseFluroIntensID(int baseFluroIntensID){
		this.baseFluroIntensID = baseFluroIntensID;
	}

	public int getBaseFluroIntensID(){
		return baseFluroIntensID;
	}

	/**
	 * Accepts negatives and values over 100 alike; the int is stored without bounds.
	 */
	public void setAvgCostPer(int avgCostPer){
		this.avgCostPer = avgCostPer;
	}

	public int getAvgCostPer(){
		return avgCostPer;
	}

	public void setManualAutoPriceBy(Object manualAutoPriceBy){
		this.manualAutoPriceBy = manualAutoPriceBy;
	}

	public Object getManualAutoPriceBy(){
		return manualAutoPriceBy;
	}

	public void setStripeConfigurationApiKey(Object stripeConfigurationApiKey){
		this.stripeConfigurationApiKey = stripeConfigurationApiKey;
	}

	public Object getStripeConfigurationApiKey(){
		return stripeConfigurationApiKey;
	}

	public void setWebstoreSearchCount(int webstoreSearchCount){
		this.webstoreSearchCount = webstoreSearchCount;
	}

	public int getWebstoreSearchCount(){
		return webstoreSearchCount;
	}

	public void setWebstoreDisLimit(int webstoreDisLimit){
		this.webstoreDisLimit = webstoreDisLimit;
	}

	public int getWebstoreDisLimit(){
		return webstoreDisLimit;
	}

	public void setIsBranchSalesPPC(Object isBranchSalesPPC){
		this.isBranchSalesPPC = isBranchSalesPPC;
	}

	public Object getIsBranchSalesPPC(){
		return isBranchSalesPPC;
	}

	public void setLiveDomainURL(String liveDomainURL){
		this.liveDomainURL = liveDomainURL;
	}

	public String getLiveDomainURL(){
		return liveDomainURL;
	}

	public void setAndroidVersionForGuestLogin(int androidVersionForGuestLogin){
		this.androidVersionForGuestLogin = androidVersionForGuestLogin;
	}

	public int getAndroidVersionForGuestLogin(){
		return androidVersionForGuestLogin;
	}

	public void setIsAllowWhatsAppMsg(Object isAllowWhatsAppMsg){
		this.isAllowWhatsAppMsg = isAllowWhatsAppMsg;
	}

	public Object getIsAllowWhatsAppMsg(){
		return isAllowWhatsAppMsg;
	}

	public void setClientTimezoneDiff(Object clientTimezoneDiff){
		this.clientTimezoneDiff = clientTimezoneDiff;
	}

	public Object getClientTimezoneDiff(){
		return clientTimezoneDiff;
	}

	public void setIsHelp(boolean isHelp){
		this.isHelp = isHelp;
	}

	public boolean isIsHelp(){
		return isHelp;
	}

	public void setIsNFilter(boolean isNFilter){
		this.isNFilter = isNFilter;
	}

	public boolean isIsNFilter(){
		return isNFilter;
	}

	public void setIsStockAutoPrice(boolean isStockAutoPrice){
		this.isStockAutoPrice = isStockAutoPrice;
	}

	public boolean isIsStockAutoPrice(){
		return isStockAutoPrice;
	}


	public void setJewelleryGoldOZRate(int jewelleryGoldOZRate){
		this.jewelleryGoldOZRate = jewelleryGoldOZRate;
	}

	public int getJewelleryGoldOZRate(){
		return jewelleryGoldOZRate;
	}

	public void setIsOrderInvoiceBackProcess(boolean isOrderInvoiceBackProcess){
		this.isOrderInvoiceBackProcess = isOrderInvoiceBackProcess;
	}

	public boolean isIsOrderInvoiceBackProcess(){
		return isOrderInvoiceBackProcess;
	}

	public void setMobileApiKey(String mobileApiKey){
		this.mobileApiKey = mobileApiKey;
	}

	public String getMobileApiKey(){
		return mobileApiKey;
	}

	public void setIsJewellery(boolean isJewellery){
		this.isJewellery = isJewellery;
	}

	public boolean isIsJewellery(){
		return isJewellery;
	}

	public void setCustFancyDis(Object custFancyDis){
		this.custFancyDis = custFancyDis;
	}

	public Object getCustFancyDis(){
		return custFancyDis;
	}

	public void setIsMultiPricing(boolean isMultiPricing){
		this.isMultiPricing = isMultiPricing;
	}

	public boolean isIsMultiPricing(){
		return isMultiPricing;
	}

	public void setApporvalRequiredSaleOrder(boolean apporvalRequiredSaleOrder){
		this.apporvalRequiredSaleOrder = apporvalRequiredSaleOrder;
	}

	public boolean isApporvalRequiredSaleOrder(){
		return apporvalRequiredSaleOrder;
	}

	public void setIsAllowFristTimeLoginOtp(Object isAllowFristTimeLoginOtp){
		this.isAllowFristTimeLoginOtp = isAllowFristTimeLoginOtp;
	}

	public Object getIsAllowFristTimeLoginOtp(){
		return isAllowFristTimeLoginOtp;
	}

	public void setAutoJewelleryColorClarityGrouping(Object autoJewelleryColorClarityGrouping){
		this.autoJewelleryColorClarityGrouping = autoJewelleryColorClarityGrouping;
	}

	public Object getAutoJewelleryColorClarityGrouping(){
		return autoJewelleryColorClarityGrouping;
	}

	public void setStripePublishKey(Object stripePublishKey){
		this.stripePublishKey = stripePublishKey;
	}

	public Object getStripePublishKey(){
		return stripePublishKey;
	}

	public void setExportLabLinkDisplayIn(Object exportLabLinkDisplayIn){
		this.exportLabLinkDisplayIn = exportLabLinkDisplayIn;
	}

	public Object getExportLabLinkDisplayIn(){
		return exportLabLinkDisplayIn;
	}

	public void setMailAttachmentFolder(Object mailAttachmentFolder){
		this.mailAttachmentFolder = mailAttachmentFolder;
	}

	public Object getMailAttachmentFolder(){
		return mailAttachmentFolder;
	}

	public void setStockCostSummary(boolean stockCostSummary){
		this.stockCostSummary = stockCostSummary;
	}

	public boolean isStockCostSummary(){
		return stockCostSummary;
	}

	public void setIsStockSearchExportWithOutFormula(boolean isStockSearchExportWithOutFormula){
		this.isStockSearchExportWithOutFormula = isStockSearchExportWithOutFormula;
	}

	public boolean isIsStockSearchExportWithOutFormula(){
		return isStockSearchExportWithOutFormula;
	}

	public void setGiaApiKey(Object giaApiKey){
		this.giaApiKey = giaApiKey;
	}

	public Object getGiaApiKey(){
		return giaApiKey;
	}

	public void setIsStoneSequenceWise(boolean isStoneSequenceWise){
		this.isStoneSequenceWise = isStoneSequenceWise;
	}

	public boolean isIsStoneSequenceWise(){
		return isStoneSequenceWise;
	}

	public void setIsSendMobileNotifications(boolean isSendMobileNotifications){
		this.isSendMobileNotifications = isSendMobileNotifications;
	}

	public boolean isIsSendMobileNotifications(){
		return isSendMobileNotifications;
	}

	public void setIsAllowToSendMailWithCertFileUrl(Object isAllowToSendMailWithCertFileUrl){
		this.isAllowToSendMailWithCertFileUrl = isAllowToSendMailWithCertFileUrl;
	}

	public Object getIsAllowToSendMailWithCertFileUrl(){
		return isAllowToSendMailWithCertFileUrl;
	}

	public void setIsAllowRegistration(boolean isAllowRegistration){
		this.isAllowRegistration = isAllowRegistration;
	}

	public boolean isIsAllowRegistration(){
		return isAllowRegistration;
	}

	public void setPaymentModeWithDueDayes(boolean paymentModeWithDueDayes){
		this.paymentModeWithDueDayes = paymentModeWithDueDayes;
	}

	public boolean isPaymentModeWithDueDayes(){
		return paymentModeWithDueDayes;
	}

	public void setIsAllowRapClaritySetting(boolean isAllowRapClaritySetting){
		this.isAllowRapClaritySetting = isAllowRapClaritySetting;
	}

	public boolean isIsAllowRapClaritySetting(){
		return isAllowRapClaritySetting;
	}

	public void setPrintType(String printType){
		this.printType = printType;
	}

	public String getPrintType(){
		return printType;
	}

	public void setDiamxTradeTermsConditions(boolean diamxTradeTermsConditions){
		this.diamxTradeTermsConditions = diamxTradeTermsConditions;
	}

	public boolean isDiamxTradeTermsConditions(){
		return diamxTradeTermsConditions;
	}

	public void setIsPartyPricing(boolean isPartyPricing){
		this.isPartyPricing = isPartyPricing;
	}

	public boolean isIsPartyPricing(){
		return isPartyPricing;
	}

	public void setIsAllowAutoEmail(Object isAllowAutoEmail){
		this.isAllowAutoEmail = isAllowAutoEmail;
	}

	public Object getIsAllowAutoEmail(){
		return isAllowAutoEmail;
	}

	public void setStockTallyRFIDWithTextBox(boolean stockTallyRFIDWithTextBox){
		this.stockTallyRFIDWithTextBox = stockTallyRFIDWithTextBox;
	}

	public boolean isStockTallyRFIDWithTextBox(){
		return stockTallyRFIDWithTextBox;
	}

	public void setGlobalStoneCertificateURL(Object globalStoneCertificateURL){
		this.globalStoneCertificateURL = globalStoneCertificateURL;
	}

	public Object getGlobalStoneCertificateURL(){
		return globalStoneCertificateURL;
	}

	public void setLOGDBNAME(String lOGDBNAME){
		this.lOGDBNAME = lOGDBNAME;
	}

	public String getLOGDBNAME(){
		return lOGDBNAME;
	}

	public void setIsWebstoreOwnStockFilter(boolean isWebstoreOwnStockFilter){
		this.isWebstoreOwnStockFilter = isWebstoreOwnStockFilter;
	}

	public boolean isIsWebstoreOwnStockFilter(){
		return isWebstoreOwnStockFilter;
	}

	public void setApporvalRequiredSaleInvoice(boolean apporvalRequiredSaleInvoice){
		this.apporvalRequiredSaleInvoice = apporvalRequiredSaleInvoice;
	}

	public boolean isApporvalRequiredSaleInvoice(){
		return apporvalRequiredSaleInvoice;
	}

	public void setWebstoreStockCount(Object webstoreStockCount){
		this.webstoreStockCount = webstoreStockCount;
	}

	public Object getWebstoreStockCount(){
		return webstoreStockCount;
	}

	public void setIsAllowPacketPcsToDisplay(Object isAllowPacketPcsToDisplay){
		this.isAllowPacketPcsToDisplay = isAllowPacketPcsToDisplay;
	}

	public Object getIsAllowPacketPcsToDisplay(){
		return isAllowPacketPcsToDisplay;
	}

	public void setOrderDepartment(Object orderDepartment){
		this.orderDepartment = orderDepartment;
	}

	public Object getOrderDepartment(){
		return orderDepartment;
	}

	public void setWebstoreChatBordURL(String webstoreChatBordURL){
		this.webstoreChatBordURL = webstoreChatBordURL;
	}

	public String getWebstoreChatBordURL(){
		return webstoreChatBordURL;
	}

	public void setIsCalculateDueDaysWithPaymentDays(Object isCalculateDueDaysWithPaymentDays){
		this.isCalculateDueDaysWithPaymentDays = isCalculateDueDaysWithPaymentDays;
	}

	public Object getIsCalculateDueDaysWithPaymentDays(){
		return isCalculateDueDaysWithPaymentDays;
	}

	public void setRegistrationMailSenderID(Object registrationMailSenderID){
		this.registrationMailSenderID = registrationMailSenderID;
	}

	public Object getRegistrationMailSenderID(){
		return registrationMailSenderID;
	}

	public void setCostRate(Object costRate){
		this.costRate = costRate;
	}

	public Object getCostRate(){
		return costRate;
	}

	public void setIsAllowWhatsAppBot(Object isAllowWhatsAppBot){
		this.isAllowWhatsAppBot = isAllowWhatsAppBot;
	}

	public Object getIsAllowWhatsAppBot(){
		return isAllowWhatsAppBot;
	}

	/**
	 * Assigns the id directly, and nothing prevents two instances from carrying the same value.
	 */
	public void setGeneralSettingID(int generalSettingID){
		this.generalSettingID = generalSettingID;
	}

	public int getGeneralSettingID(){
		return generalSettingID;
	}

	public void setIsStockSearchGridWithFilter(boolean isStockSearchGridWithFilter){
		this.isStockSearchGridWithFilter = isStockSearchGridWithFilter;
	}

	public boolean isIsStockSearchGridWithFilter(){
		return isStockSearchGridWithFilter;
	}

	public void setRegistrationMailSenderPort(Object registrationMailSenderPort){
		this.registrationMailSenderPort = registrationMailSenderPort;
	}

	public Object getRegistrationMailSenderPort(){
		return registrationMailSenderPort;
	}

	public void setRegistrationMailEnableSSL(Object registrationMailEnableSSL){
		this.registrationMailEnableSSL = registrationMailEnableSSL;
	}

	public Object getRegistrationMailEnableSSL(){
		return registrationMailEnableSSL;
	}

	public void setCustWhiteDis(Object custWhiteDis){
		this.custWhiteDis = custWhiteDis;
	}

	/**
	 * Returns whatever Gson or setCustWhiteDis stored. For arithmetic, cast to Number and call
	 * doubleValue, which handles both the Double from Gson and any Integer set by hand.
	 */
	public Object getCustWhiteDis(){
		return custWhiteDis;
	}

	public void setDiamxVersion(Object diamxVersion){
		this.diamxVersion = diamxVersion;
	}

	public Object getDiamxVersion(){
		return diamxVersion;
	}

	public void setUniqueDiamondAzureConStr(Object uniqueDiamondAzureConStr){
		this.uniqueDiamondAzureConStr = uniqueDiamondAzureConStr;
	}

	public Object getUniqueDiamondAzureConStr(){
		return uniqueDiamondAzureConStr;
	}

	public void setCompNm(String compNm){
		this.compNm = compNm;
	}

	/**
	 * Returns the String as stored; no trimming happens here or in setCompNm.
	 */
	public String getCompNm(){
		return compNm;
	}

	public void setB2BLedgerID(int b2BLedgerID){
		this.b2BLedgerID = b2BLedgerID;
	}

	public int getB2BLedgerID(){
		return b2BLedgerID;
	}

	public void setBranchTransferMix(boolean branchTransferMix){
		this.branchTransferMix = branchTransferMix;
	}

	public boolean isBranchTransferMix(){
		return branchTransferMix;
	}

	public void setBluetoothBaseUrl(String bluetoothBaseUrl){
		this.bluetoothBaseUrl = bluetoothBaseUrl;
	}

	public String getBluetoothBaseUrl(){
		return bluetoothBaseUrl;
	}

	public void setIsAccountRefNoWithoutYear(boolean isAccountRefNoWithoutYear){
		this.isAccountRefNoWithoutYear = isAccountRefNoWithoutYear;
	}

	public boolean isIsAccountRefNoWithoutYear(){
		return isAccountRefNoWithoutYear;
	}

	public void setInstanceStock(boolean instanceStock){
		this.instanceStock = instanceStock;
	}

	public boolean isInstanceStock(){
		return instanceStock;
	}

	public void setDiamxTradeDefDisplay(int diamxTradeDefDisplay){
		this.diamxTradeDefDisplay = diamxTradeDefDisplay;
	}

	public int getDiamxTradeDefDisplay(){
		return diamxTradeDefDisplay;
	}

	public void setDiamxTimeZoneHour(Object diamxTimeZoneHour){
		this.diamxTimeZoneHour = diamxTimeZoneHour;
	}

	/**
	 * Returns the Object unchanged. A caller that set an Integer through setDiamxTimeZoneHour gets
	 * an Integer back, while parsed data gives a Double, so equals between the two forms (Integer
	 * 5 versus Double 5.0) returns false.
	 */
	public Object getDiamxTimeZoneHour(){
		return diamxTimeZoneHour;
	}

	public void setIsNotification(boolean isNotification){
		this.isNotification = isNotification;
	}

	public boolean isIsNotification(){
		return isNotification;
	}

	public void setB2BBranchID(int b2BBranchID){
		this.b2BBranchID = b2BBranchID;
	}

	public int getB2BBranchID(){
		return b2BBranchID;
	}

	public void setIsHoldWithoutBranchandDepartment(Object isHoldWithoutBranchandDepartment){
		this.isHoldWithoutBranchandDepartment = isHoldWithoutBranchandDepartment;
	}

	public Object getIsHoldWithoutBranchandDepartment(){
		return isHoldWithoutBranchandDepartment;
	}

	/**
	 * Setting this flag only stores the boolean; the class performs no conversion on any other
	 * field in response.
	 */
	public void setIsHexaToAscii(boolean isHexaToAscii){
		this.isHexaToAscii = isHexaToAscii;
	}

	public boolean isIsHexaToAscii(){
		return isHexaToAscii;
	}

	/**
	 * The setter and getter for the first-declared field sit at the end, so accessor order does
	 * not follow field order. Gson ignores accessors, so this ordering has no effect on parsing.
	 */
	public void setAboutCompany(Object aboutCompany){
		this.aboutCompany = aboutCompany;
	}

	public Object getAboutCompany(){
		return aboutCompany;
	}

}
