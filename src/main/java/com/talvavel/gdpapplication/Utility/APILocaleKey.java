/*
 * Exposes a flat set of string keys, one per public static field, with no methods and no lookup
 * logic. Most values repeat their field's name exactly. Some fields carry a shorter or different
 * value, and a few pairs hold equal values, so a key is identified by its string value and not by
 * the field name. The underscore suffixes in the values group keys by screen or area, such as
 * Common, MyCart or LoginInfoScreen_App. Most fields are non-final and can be reassigned at run
 * time, while the few marked final are compile-time constants.
 */
package com.talvavel.gdpapplication.Utility;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance would hold no state of its own and the fields are read through the class name.
 */
public class APILocaleKey {

    /**
     * Order-detail and sent-offer keys; each value equals its field name, and uneven indentation
     * in this block has no effect.
     */
    public static String GoldPrice_OrderDetail = "GoldPrice_OrderDetail";
    public static String STONE_OrderDetailScreen_App = "STONE_OrderDetailScreen_App";
   public static String  ReportNo_SentOffer = "ReportNo_SentOffer";
   public static String    Dis_OrderDetail = "Dis_OrderDetail";
   public static String    shippingaddress_OrderDetail = "shippingaddress_OrderDetail";
    //PA_SearchStock_App
    public static String PA_SearchStock_App = "PA_SearchStock_App";
    public static String CA_SearchStock_App = "CA_SearchStock_App";
    public static String PriceRevisedStock_SearchScren_App = "PriceRevisedStock_SearchScren_App";
    /**
     * The k prefix exists only in the field name: the key text is Memo_SearchStock_App, so
     * searching the key values for kMemo finds nothing. kStoneWeight on the next line is the
     * exception, whose value keeps the k.
     */
    public static String kMemo = "Memo_SearchStock_App";
    public static String kStoneWeight = "kStoneWeight";
    public static String SearchResult_MyCart_App = "SearchResult_MyCart_App";
    /**
     * The value belongs to the DashboardScreen_App group even though the field sits among search
     * and cart keys, so the value's suffix, not the field's position, tells which screen group a
     * key is in.
     */
    public static String kSearchStoneCertNo = "SearchStoneCertNo_DashboardScreen_App";

    /**
     * The lowercase first letter is part of the key, because Java string comparison is
     * case-sensitive; To_Common would be a different key.
     */
    public static String to_Common =  "to_Common";
    public static String from_Common =  "from_Common";
  /**
   * Cart and checkout keys run to the PlaceOrder entry, all sharing the _MyCart suffix.
   */
  public static String  Stones_MyCart = "Stones_MyCart";
    public static String SameAsBillingAddress_MyCart = "SameAsBillingAddress_MyCart";
   public static String ZipCode_MyCart = "ZipCode_MyCart";
    public static String country_MyCart = "country_MyCart";
   public static String State_MyCart = "State_MyCart";
   public static String  PlaceOrder_MyCart = "PlaceOrder_MyCart";
    //Dashboard_HoldRequest
    public static String Shade_Common_Diamonds_Parameter = "Shade_Common_Diamonds_Parameter";
    public static String HA_Common_Diamonds_Parameter = "HA_Common_Diamonds_Parameter";
    public static String Available_StockDiamonds = "Available_StockDiamonds";

    //Dashboard_HoldRequest
    public static String Hold_StockDiamonds = "Hold_StockDiamonds";
    public static String totalAmount_Common_Diamonds_Parameter = "totalAmount_Common_Diamonds_Parameter";

    //Available_stock_SearchDiamonds
    public static String Fancy_SearchDiamonds = "Fancy_SearchDiamonds";
    public static String HnA_SearchDiamonds = "HnA_SearchDiamonds";
    public static String White_SearchDiamonds = "White_SearchDiamonds";
    public static String HideAdvancedSearch_DiamondSearchScreen_App = "HideAdvancedSearch_DiamondSearchScreen_App";
    public static String ShowAdvancedSearch_SearchDiamonds = "ShowAdvancedSearch_SearchDiamonds";
    public static String Refresh_DiamondSearchScreen_App = "Refresh_DiamondSearchScreen_App";
    public static String pieces_Common_Diamonds_Parameter = "pieces_Common_Diamonds_Parameter";
    public static String lab_Common_Diamonds_Parameter = "lab_Common_Diamonds_Parameter";
    /**
     * The _Common keys are for labels that are not tied to one screen, such as search, save, ok
     * and cancel.
     */
    public static String SaveAndSearch_Common = "SaveAndSearch_Common";
    public static String Search_Common = "Search_Common";
    public static String savedSearches_Common = "savedSearches_Common";
    public static String ok_Common = "ok_Common";
    public static String cancel_Common = "cancel_Common";

    ///Layer 1 Dashboard Jewellery Header
    public static String Jewellerytitle_Jewellery = "Jewellerytitle_Jewellery";
    public static String BuyNow_Jewellery = "BuyNow_Jewellery";
    public static String FilterBy_Jewellery = "FilterBy_Jewellery";
    public static String SortBy_Jewellery = "SortBy_Jewellery";
    /**
     * GoldWeight_Jewellery and GoldWeight_JewelleryScreen_App further down are two distinct keys,
     * and Price_Jewellery and Price_JewelleryScreen_App likewise differ. Changing one does not
     * affect the other.
     */
    public static String GoldWeight_Jewellery = "GoldWeight_Jewellery";
    public static String DiamondMMSize_Jewellery = "DiamondMMSize_Jewellery";
    public static String Price_Jewellery = "Price_Jewellery";
    public static String WeightCT_JewelleryDetail = "WeightCT_JewelleryDetail";
    public static String CustomiseJewellery_Jewellery = "CustomiseJewellery_Jewellery";
    public static String Pcs_JewelleryDetail = "Pcs_JewelleryDetail";
    public static String StonePcs_JewelleryDetail = "StonePcs_JewelleryDetail";
    public static String ShapeSize_JewelleryDetail = "ShapeSize_JewelleryDetail";
    public static String AdditionalDetails_JewelleryDetail = "AdditionalDetails_JewelleryDetail";
    /**
     * Certificate through Pol carry the _StoneDetail suffix despite sitting under the jewellery
     * comment.
     */
    public static String Certificate_StoneDetail = "Certificate_StoneDetail";
    public static String GradingDetails_StoneDetail = "GradingDetails_StoneDetail";
    public static String InclusionDetails_StoneDetail = "InclusionDetails_StoneDetail";
    public static String StartLH_StoneDetail = "StartLH_StoneDetail";
    public static String Pol_StoneDetail = "Pol_StoneDetail";
    /**
     * Filter-panel keys for the jewellery screen, each ending in _JewelleryScreen_App, run from
     * ClearAll to TotalCarats.
     */
    public static String ClearAll_JewelleryScreen_App = "ClearAll_JewelleryScreen_App";
    public static String Category_JewelleryScreen_App = "Category_JewelleryScreen_App";
    public static String GoldPurity_JewelleryScreen_App = "GoldPurity_JewelleryScreen_App";
    public static String GoldColor_JewelleryScreen_App = "GoldColor_JewelleryScreen_App";
    public static String Size_JewelleryScreen_App = "Size_JewelleryScreen_App";
    public static String GoldWeight_JewelleryScreen_App = "GoldWeight_JewelleryScreen_App";
    public static String ColorClarity_JewelleryScreen_App = "ColorClarity_JewelleryScreen_App";
    public static String ShapeSize_JewelleryScreen_App = "ShapeSize_JewelleryScreen_Ap";
    public static String WithStone_JewelleryScreen_App = "WithStone_JewelleryScreen_App";
    public static String WithoutStone_JewelleryScreen_App = "WithoutStone_JewelleryScreen_App";
    public static String Price_JewelleryScreen_App = "Price_JewelleryScreen_App";
    public static String Engraving_JewelleryScreen_App = "Engraving_JewelleryScreen_App";
    public static String Descriptions_JewelleryScreen_App = "Descriptions_JewelleryScreen_App";
    public static String TotalCarats_JewelleryScreen_App = "TotalCarats_JewelleryScreen_App";

    ///Layer 1 Purchase Summary

    public static String Detail_PurchaseScreen_App = "Detail_PurchaseScreen_App";
    public static String BIC_Common_Diamonds_Parameter = "BIC_Common_Diamonds_Parameter";
    public static String BIS_Common_Diamonds_Parameter = "BIS_Common_Diamonds_Parameter";
    public static String WIC_Common_Diamonds_Parameter = "WIC_Common_Diamonds_Parameter";
    public static String WIS_Common_Diamonds_Parameter = "WIS_Common_Diamonds_Parameter";
    public static String NOBGM_Common = "NOBGM_Common";
    public static String SelectAll_Dialogs_App = "SelectAll_Dialogs_App";
    public static String ExportToExcel_PurchaseScreen_App = "ExportToExcel_PurchaseScreen_App";
    public static String TrackyourStone_PurchaseScreen_App = "TrackyourStone_PurchaseScreen_App";
    /**
     * The Msg prefix marks message keys. Keys for the search screen use the suffix spelled
     * SearchScren, so a new key for that screen must use the same spelling to fall in the same
     * group.
     */
    public static String MsgNodatafound_SearchScren_App = "MsgNodatafound_SearchScren_App";
    public static String MsgSomethingWentWrong_SearchScren_App = "MsgSomethingWentWrong_SearchScren_App";
    public static String MsgSelectAtLeastOne_PurchaseScreen_App = "MsgSelectAtLeastOne_PurchaseScreen_App";
    public static String StateUnavailable_PurchaseScreen_App = "StateUnavailable_PurchaseScreen_App";
    public static String CityUnavailable_PurchaseScreen_App = "CityUnavailable_PurchaseScreen_App";
    public static String Inscription_Common_Diamonds_Parameter = "Inscription_Common_Diamonds_Parameter";
    public static String GirdleCon_Common_Diamonds_Parameter = "GirdleCon_Common_Diamonds_Parameter";
    public static String GirdleName_Common_Diamonds_Parameter = "GirdleName_Common_Diamonds_Parameter";
    public static String CuletCon_Common_Diamonds_Parameter = "CuletCon_Common_Diamonds_Parameter";
    public static String CuletSize_Common_Diamonds_Parameter = "CuletSize_Common_Diamonds_Parameter";
    public static String Table_Common_Diamonds_Parameter = "Table_Common_Diamonds_Parameter";
    public static String Culet_Common_Diamonds_Parameter = "Culet_Common_Diamonds_Parameter";
    public static String Girdle_Common_Diamonds_Parameter = "Girdle_Common_Diamonds_Parameter";
    public static String Comment_Common_Diamonds_Parameter = "Comment_Common_Diamonds_Parameter";
    public static String LowerHalve_Common_Diamonds_Parameter = "LowerHalve_Common_Diamonds_Parameter";
    public static String TotalDepth_Common_Diamonds_Parameter = "TotalDepth_Common_Diamonds_Parameter";
    public static String Eyeclean_Common_Diamonds_Parameter = "Eyeclean_Common_Diamonds_Parameter";
    /**
     * CompareStone_Common_Diamonds_Parameter here and the _CompareStone_App keys further down are
     * separate strings for different contexts.
     */
    public static String CompareStone_Common_Diamonds_Parameter = "CompareStone_Common_Diamonds_Parameter";
    public static String CostDiscount_Common_Diamonds_Parameter = "CostDiscount_Common_Diamonds_Parameter";
    public static String Pavillion_Common_Diamonds_Parameter = "Pavillion_Common_Diamonds_Parameter";
    public static String GrowthType_Common_Diamonds_Parameter = "GrowthType_Common_Diamonds_Parameter";
    public static String KeytoSymbol_Common_Diamonds_Parameter = "KeytoSymbol_Common_Diamonds_Parameter";
    public static String DiameterMax_Common_Diamonds_Parameter = "DiameterMax_Common_Diamonds_Parameter";
    public static String DiameterMin_Common_Diamonds_Parameter = "DiameterMin_Common_Diamonds_Parameter";
    public static String Treatment_Common_Diamonds_Parameter = "Treatment_Common_Diamonds_Parameter";
    public static String PairStock_Common_Diamonds_Parameter = "PairStock_Common_Diamonds_Parameter";
    public static String Inclusion_Common_Diamonds_Parameter = "Inclusion_Common_Diamonds_Parameter";
    public static String OfferAmt_Common_Diamonds_Parameter = "OfferAmt_Common_Diamonds_Parameter";
    public static String LabReportDate_Common_Diamonds_Parameter = "LabReportDate_Common_Diamonds_Parameter";
    public static String Location_Common_Diamonds_Parameter = "Location_Common_Diamonds_Parameter";
    public static String Measurements_Common_Diamonds_Parameter = "Measurements_Common_Diamonds_Parameter";
    public static String Ratio_Common_Diamonds_Parameter = "Ratio_Common_Diamonds_Parameter";
    public static String Symm_Common_Diamonds_Parameter = "Symm_Common_Diamonds_Parameter";
    public static String Cut_Common_Diamonds_Parameter = "Cut_Common_Diamonds_Parameter";
    public static String Crown_Common_Diamonds_Parameter = "Crown_Common_Diamonds_Parameter";
    public static String Milkey_Common_Diamonds_Parameter = "Milkey_Common_Diamonds_Parameter";
    public static String CutPolSym_Common_Diamonds_Parameter = "CutPolSym_Common_Diamonds_Parameter";
    /**
     * The _Extras_App suffix groups miscellaneous messages, such as the certificate and
     * stone-added messages here and the select-date and delete-confirmation keys below.
     */
    public static String CertificateNotFound_Extras_App = "CertificateNotFound_Extras_App";
    public static String MsgStoneAddSuccessfully_Extras_App = "MsgStoneAddSuccessfully_Extras_App";
    /**
     * Three new-arrival keys exist with distinct values: this _Menu_BackEnd one,
     * NewArrival_Home_BackEnd and NewArrivalStock_DashboardScreen_App.
     */
    public static String NewArrival_Menu_BackEnd = "NewArrival_Menu_BackEnd";

    /**
     * Profile and dialog keys; Select_Dialogs_App and SelectCustomer_Dialogs_App are different
     * strings, one a prefix of the other.
     */
    public static String UserName_MyProfile = "UserName_MyProfile";
    public static String BillingAddress_MyProfile = "BillingAddress_MyProfile";
    public static String SelectDate_Extras_App = "SelectDate_Extras_App";
    public static String AddCart_Common = "AddCart_Common";
    public static String SelectCustomer_Dialogs_App = "SelectCustomer_Dialogs_App";
    public static String Select_Dialogs_App = "Select_Dialogs_App";
    public static String Done_Dialogs_App = "Done_Dialogs_App";

    /**
     * Login-info address fields follow.
     */
    public static String EmailAddress_LogIn = "EmailAddress_LogIn";
    /**
     * These two keys differ only by the underscore between Building and UnitNo, so they are two
     * separate strings and each must match exactly.
     */
    public static String BuildingUnitNo_LoginInfoScreen_App = "BuildingUnitNo_LoginInfoScreen_App";
    public static String Building_UnitNo_LoginInfoScreen_App = "Building_UnitNo_LoginInfoScreen_App";
    public static String MobileNo_LoginInfoScreen_App = "MobileNo_LoginInfoScreen_App";
    public static String Area_LoginInfoScreen_App = "Area _LoginInfoScreen_App";
    public static String Street_LoginInfoScreen_App = "Street_LoginInfoScreen_App";


    //login screen
    public static final String ForgotPassword_LogIn = "ForgotPassword_LogIn";
    public static final String Login_LogIn = "Login_LogIn";
    public static final String DonthaveAnAccount_LogIn = "DonthaveAnAccount_LogIn";
    public static final String UserName_SignUp = "UserName_SignUp";
    /**
     * Unlike its neighbours this key is not final, so it can be reassigned and cannot be used as a
     * constant expression.
     */
    public static String Message_ContactUs = "Message_ContactUs";
    public static final String SignUp_LogIn = "SignUp_LogIn";
    /**
     * Sign-up validation messages all share the _SignUpScreen_App suffix.
     */
    public static String MsgEnterConfirmPassword_SignUpScreen_App = "MsgEnterConfirmPassword_SignUpScreen_App";
    public static String MsgEnterEmailaddressCorrectly_SignUpScreen_App = "MsgEnterEmailaddressCorrectly_SignUpScreen_App";
    public static String MsgSelectState_SignUpScreen_App = "MsgSelectState_SignUpScreen_App";
    public static String MsgSelectCity_SignUpScreen_App = "MsgSelectCity_SignUpScreen_App";
    public static String AlreadyhaveAnAccount_SignUp = "AlreadyhaveAnAccount_SignUp";
    //Dashboard Screen
    public static String Dashboard_DashboardScreen_App = "Dashboard_DashboardScreen_App";
    public static String Contain_DashboardScreen_App = "Contain_DashboardScreen_App";
    public static String Seller_DashboardScreen_App = "Seller_DashboardScreen_App";
    /**
     * This field and MyRequest_Menu_BackEnd further down hold equal strings, and so do the
     * MyProfile pair on the next line. Equal string literals are interned, so each pair starts as
     * the same String object, but neither field is final, so one can be reassigned without the
     * other.
     */
    public static String MyRequest_Menu_BackEnd_DashboardScreen_App = "MyRequest_Menu_BackEnd";
    public static String MyProfile_Menu_BackEnd_DashboardScreen_App = "MyProfile_Menu_BackEnd";
    public static String NewArrivalStock_DashboardScreen_App = "NewArrivalStock_DashboardScreen_App";
    public static String HoldRequest_DashboardScreen_App = "HoldRequest_DashboardScreen_App";
    public static String StockSearch_DashboardScreen_App = "StockSearch_DashboardScreen_App";
    public static String SavedSearch_DashboardScreen_App = "SavedSearch_DashboardScreen_App";
    public static String EnableTouchID_DashboardScreen_App = "EnableTouchID_DashboardScreen_App";


    /**
     * Keys here are kept apart by blank lines only; they belong to unrelated groups named by their
     * suffixes.
     */
    public static String Availability_Common_Diamonds_Parameter = "Availability_Common_Diamonds_Parameter";
    public static String ContactUs_Menu = "ContactUs_Menu";
    public static String Clear_Common = "Clear_Common";


    public static String Fluorescence_Common_Diamonds_Parameter = "Fluorescence_Common_Diamonds_Parameter";

    public static String total_Common_Diamonds_Parameter = "total_Common_Diamonds_Parameter";

    //Filter activity
    public static String Ascending_PurchaseFilterView_App = "Ascending_PurchaseFilterView_App";
    public static String Descending_PurchaseFilterView_App = "Descending_PurchaseFilterView_App";
    public static String Sort_PurchaseFilterView_App = "Sort_PurchaseFilterView_App";
    public static String FilterYourSearch_PurchaseFilterView_App = "FilterYourSearch_PurchaseFilterView_App";
    /**
     * From here to DeleteAccount the keys mix the Common, SignUp, LoginInfoScreen and
     * MyAccountScreen groups. CompanyName_SignUp is the only final one among them.
     */
    public static String SaveSearch_Common = "SaveSearch_Common";
    public static String ConfirmPassword_SignUp = "ConfirmPassword_SignUp";
    public static String City_SignUp = "City_SignUp";
    public static final String CompanyName_SignUp = "CompanyName_SignUp";
    public static String PhoneNo_LoginInfoScreen_App = "PhoneNo_LoginInfoScreen_App";
    public static String PersonalInfo_MyAccountScreen_App = "PersonalInfo_MyAccountScreen_App";
    public static String ChangePassword_MyAccountScreen_App = "ChangePassword_MyAccountScreen_App";
    public static String DeleteAccount_MyAccountScreen_App = "DeleteAccount_MyAccountScreen_App";

    /**
     * Keys for the diamond search and detail screens, including fancy-colour options and cost.
     */
    public static String Exit_Dialogs_App = "Exit_Dialogs_App";
    public static String FancyIntensity_DiamondSearchScreen_App = "FancyIntensity_DiamondSearchScreen_App";
    public static String FancyOvertone_DiamondSearchScreen_App = "FancyOvertone_DiamondSearchScreen_App";
    public static String Cost_DiamondDetailScreen_App = "Cost_DiamondDetailScreen_App";


    public static String StoneDetails_DiamondDetailScreen_App = "StoneDetails_DiamondDetailScreen_App";
    /**
     * Pcs_DiamondSearchScreen_App is one of several distinct piece-count keys. Others are
     * Pcs_JewelleryDetail, Pcs_JewelleryScreen_App and pieces_Common_Diamonds_Parameter.
     */
    public static String Pcs_DiamondSearchScreen_App = "Pcs_DiamondSearchScreen_App";
    public static String YouNeedToAllowAccessPermissions_DiamondDetailScreen_App = "YouNeedToAllowAccessPermissions_DiamondDetailScreen_App";
    public static String ExclusiveStone_DashboardScreen_App = "ExclusiveStone_DashboardScreen_App";
    public static String CopyDetail_DiamondDetailScreen_App = "CopyDetail_DiamondDetailScreen_App";
    /**
     * RemoveFromCart here and RemovefromCart_CompareStone_App below differ in case and suffix, so
     * they are unrelated keys.
     */
    public static String RemoveFromCart_DiamondDetailScreen_App = "RemoveFromCart_DiamondDetailScreen_App";
    public static String AddtoWatchList_DiamondDetailScreen_App = "AddtoWatchList_DiamondDetailScreen_App";

    public static String ImageNotShow_Extras_App = "ImageNotShow_Extras_App";

    public static String MsgPleaseEnterSaveSearchName_SearchScren_App = "MsgPleaseEnterSaveSearchName_SearchScren_App";

    /**
     * Yes and No are common confirmation labels that any screen's dialogs can share.
     */
    public static String No_Common = "No_Common";
    public static String Yes_Common = "Yes_Common";

    /**
     * Core diamond grading parameters; the lowercase first letter of carat, color, shape, clarity,
     * grading and size is part of each key.
     */
    public static String carat_Common_Diamonds_Parameter = "carat_Common_Diamonds_Parameter";
    public static String color_Common_Diamonds_Parameter = "color_Common_Diamonds_Parameter";
    public static String shape_Common_Diamonds_Parameter = "shape_Common_Diamonds_Parameter";
    public static String clarity_Common_Diamonds_Parameter = "clarity_Common_Diamonds_Parameter";
    public static String grading_Common_Diamonds_Parameter = "grading_Common_Diamonds_Parameter";
    public static String size_Common_Diamonds_Parameter = "size_Common_Diamonds_Parameter";
    public static String Tinge_Common_Diamonds_Parameter = "Tinge_Common_Diamonds_Parameter";
    public static String pending_SentOffer = "pending_SentOffer";
    /**
     * AboutUsPara_Extras_App and Aboutus_Extras_App differ in more than case, so they are separate
     * keys.
     */
    public static String AboutUsPara_Extras_App = "AboutUsPara_Extras_App";
    public static String Aboutus_Extras_App = "Aboutus_Extras_App";
    /**
     * This field is final, so it is inlined like the other final login keys.
     */
    public static final String EnterPassword_LogIn = "EnterPassword_LogIn";
    public static String MsgUpdatelatestVersionFromGooglePlayStore_SplashScreen_App = "MsgUpdatelatestVersionFromGooglePlayStore _SplashScreen_App";
    public static String LoginInfo_LoginInfoScreen_App = "LoginInfo_LoginInfoScreen_App";
    /**
     * The _CompareStone_App keys belong to the stone comparison view.
     */
    public static String ImageVideo_CompareStone_App = "ImageVideo_CompareStone_App";
    public static String ViewCompare_CompareStone_App = "ViewCompare_CompareStone_App";
    public static String RemovefromCart_CompareStone_App = "RemovefromCart_CompareStone_App";
    public static String UnableToUpdateQuantity_MyCart_App = "UnableToUpdateQuantity_MyCart_App";
    public static String RecentSearch_Home_BackEnd = "RecentSearch _Home_BackEnd";
    public static String ViewAll_Home_BackEnd = "ViewAll_Home_BackEnd";

    /**
     * Login-screen greeting and prompt keys, plus cart and watch-list helpers.
     */
    public static String WelcomeBack_LoginScreen_App = "WelcomeBack_LoginScreen_App";
    public static String Password_SignUp = "Password_SignUp";
    public static String RememberMeNextTime_LoginScreen_App = "RememberMeNextTime_LoginScreen_App";
    public static String MsgPleaseClickBackAgain_DashboardScreen_App = "MsgPleaseClickBackAgain_DashboardScreen_App";
    public static String MsgBackToBuyerlogin_LoginScreen_App = "MsgBackToBuyerlogin_LoginScreen_App";
    public static String Customers_DiamondDetailScreen_App = "Customers_DiamondDetailScreen_App";
    public static String AddToCart_Jewellery = "AddToCart_Jewellery";

    /**
     * From here to the end, fields are sorted by name in ASCII order, with uppercase before
     * lowercase. That is why APPROVED comes before AddressLine and the lowercase names such as
     * clearselection and totalcarat come last. Keep new entries in that order to preserve it.
     */
    public static String APPROVED_MyOrder = "APPROVED_MyOrder";
    public static String AddressLine_JewelleryCheckout_App = "AddressLine_JewelleryCheckout_App";
    /**
     * APPROVED, CANCELLED and DELIVERED are uppercase in both name and value. Order status keys
     * must keep that case to match.
     */
    public static String CANCELLED_MyOrder = "CANCELLED_MyOrder";
    public static String CertificateNo_Common_Diamonds_Parameter = "CertificateNo_Common_Diamonds_Parameter";
    public static String CertificateUnavailable_DiamondDetailScreen_App = "CertificateUnavailable_DiamondDetailScreen_App";
    public static String ChangeLanguage_Dialogs_App = "ChangeLanguage_Dialogs_App";
    public static String CheckOut_JewelleryCheckout_App = "CheckOut_JewelleryCheckout_App";
    public static String ContactInformation_ContactUsScreen_App = "ContactInformation_ContactUsScreen_App";
    public static String ContactNo_SignUp = "ContactNo_SignUp";
    public static String ContactUstitle_ContactUs = "ContactUstitle_ContactUs";
    public static String Copied_OrderDetailScreen_App = "Copied_OrderDetailScreen_App";
    public static String CountryUnavailable_SignUpScreen_App = "CountryUnavailable_SignUpScreen_App";
    public static String Cust_LeftMenu_App = "Cust_LeftMenu_App";
    public static String DELIVERED_MyOrder = "DELIVERED_MyOrder";
    public static String Depth_Common_Diamonds_Parameter = "Depth_Common_Diamonds_Parameter";
    public static String DiagramUnavailable_DiamondDetailScreen_App = "DiagramUnavailable_DiamondDetailScreen_App";
    /**
     * ASCII sorting puts DialogsLine10 through 15 before DialogsLine1, because the digit 0 (48)
     * sorts before the underscore (95) that follows 1. The numbering has no 4, 5 or 11.
     */
    public static String DialogsLine10_Dialogs_App = "DialogsLine10_Dialogs_App";
    public static String DialogsLine12_Dialogs_App = "DialogsLine12_Dialogs_App";
    public static String DialogsLine13_Dialogs_App = "DialogsLine13_Dialogs_App";
    public static String DialogsLine14_Dialogs_App = "DialogsLine14_Dialogs_App";
    public static String DialogsLine15_Dialogs_App = "DialogsLine15_Dialogs_App";
    public static String DialogsLine1_Dialogs_App = "DialogsLine1_Dialogs_App";
    /**
     * This field holds the same value as DialogsLine1_Dialogs_App just above. Its name's
     * Diamonds_Parameter ending does not appear in the key.
     */
    public static String DialogsLine1_Dialogs_App_Diamonds_Parameter = "DialogsLine1_Dialogs_App";
    public static String DialogsLine2_Dialogs_App = "DialogsLine2_Dialogs_App";
    public static String DialogsLine3_Dialogs_App = "DialogsLine3_Dialogs_App";
    public static String DialogsLine6_Dialogs_App = "DialogsLine6_Dialogs_App";
    public static String DialogsLine7_Dialogs_App = "DialogsLine7_Dialogs_App";
    public static String DialogsLine8_Dialogs_App = "DialogsLine8_Dialogs_App";
    public static String DialogsLine9_Dialogs_App = "DialogsLine9_Dialogs_App";
    public static String DiamondType_DiamondDetailScreen_App = "DiamondType_DiamondDetailScreen_App";
    /**
     * The value is only Diamond_Resources; the _DashboardScreen_App part exists in the field name
     * alone.
     */
    public static String Diamond_Resources_DashboardScreen_App = "Diamond_Resources";
    /**
     * Parentheses are not allowed in Java identifiers, so the field name writes the (s) of the
     * value as _s_.
     */
    public static String EmailStone_s_Dialogs_App = "EmailStone(s)_Dialogs_App";
    public static String Email_Common = "Email_Common";
    public static String ExcelExport_Dialogs_App = "ExcelExport_Dialogs_App";
    public static String ExclusiveDiamonds_Home_BackEnd = "ExclusiveDiamonds_Home_BackEnd";
    public static String FColor_Common_Diamonds_Parameter = "FColor_Common_Diamonds_Parameter";
    public static String FirstName_ContactUs = "FirstName_ContactUs";
    public static String ForgotPassword_ForgotPassword_App = "ForgotPassword_ForgotPassword_App";
    public static final String FullName_SignUp = "FullName_SignUp";
    public static String ImageUnavailable_DiamondDetailScreen_App = "ImageUnavailable_DiamondDetailScreen_App";
    public static String Image_DiamondDetailScreen_App = "Image_DiamondDetailScreen_App";
    /**
     * LabGrownDiamond_Common and NaturalDiamond_Common further down are the two diamond-origin
     * labels.
     */
    public static String LabGrownDiamond_Common = "LabGrownDiamond_Common";
    public static String LastName_ContactUs = "LastName_ContactUs";
    public static String Logout_Menu_BackEnd = "Logout_Menu_BackEnd";
    public static String MsgAreYouWantDelete_Extras_App = "MsgAreYouWantDelete_Extras_App";
    public static String MsgConfirmPasswordNotMatch_SignUpScreen_App = "MsgConfirmPasswordNotMatch_SignUpScreen_App";
    public static String MsgEnableFingerprintForFasterLogin_DashboardScreen_App = "MsgEnableFingerprintForFasterLogin_DashboardScreen_App";
    public static String MsgEnterCompanyName_SignUpScreen_App = "MsgEnterCompanyName_SignUpScreen_App";
    public static String MsgEnterContactNumber_SignUpScreen_App = "MsgEnterContactNumber_SignUpScreen_App";
    public static String MsgEnterEmailaddress_SignUpScreen_App = "MsgEnterEmailaddress_SignUpScreen_App";
    public static String MsgEnterFullname_LoginScreen_App = "MsgEnterFullname_LoginScreen_App";
    public static String MsgEnterPassword_LoginScreen_App = "MsgEnterPassword_LoginScreen_App";
    public static String MsgEnterUsername_LoginScreen_App = "MsgEnterUsername_LoginScreen_App";
    public static String MsgEnterValidContactNumber_SignUpScreen_App = "MsgEnterValidContactNumber_SignUpScreen_App";
    public static String MsgEnterYourAccountInformation_LoginScreen_App = "MsgEnterYourAccountInformation_LoginScreen_App";
    /**
     * The _SplashScreen_App messages cover fingerprint and lock-screen checks made before login.
     */
    public static String MsgFingerprintAuthenticationPermissionNotEnabled_SplashScreen_App = "MsgFingerprintAuthenticationPermissionNotEnabled_SplashScreen_App";
    public static String MsgKindlySelectAnyOne_Extras_App = "MsgKindlySelectAnyOne_Extras_App";
    public static String MsgLockScreenSecurityNotEnabled_SplashScreen_App = "MsgLockScreenSecurityNotEnabled_SplashScreen_App";
    public static String MsgMaximumIimageOnly_Extras_App = "MsgMaximumIimageOnly_Extras_App";
    public static String MsgPasswordResetInstruction_ForgotPassword_App = "MsgPasswordResetInstruction_ForgotPassword_App";
    public static String MsgPleaseEnterCorrectOldPassword_ChangePasswordScreen_App = "MsgPleaseEnterCorrectOldPassword_ChangePasswordScreen_App";
    public static String MsgPleaseEnterMessage_ContactUsScreen_App = "MsgPleaseEnterMessage_ContactUsScreen_App";
    public static String MsgPleaseEnterNewPassword_ChangePasswordScreen_App = "MsgPleaseEnterNewPassword_ChangePasswordScreen_App";
    public static String MsgPleaseEnterOldPassword_ChangePasswordScreen_App = "MsgPleaseEnterOldPassword_ChangePasswordScreen_App";
    public static String MsgPleaseSelectAtleastOneDiamond_SearchScren_App = "MsgPleaseSelectAtleastOneDiamond_SearchScren_App";
    public static String MsgPleaseSelectOnlyOneDiamond_MyCart_App = "MsgPleaseSelectOnlyOneDiamond_MyCart_App";
    public static String MsgRegisterAtLeastOneFingerprint_SplashScreen_App = "MsgRegisterAtLeastOneFingerprint_SplashScreen_App";
    public static String MsgYouCanSearch1000DiamondsOnly_SearchScren_App = "MsgYouCanSearch1000DiamondsOnly_SearchScren_App";
    public static String MsgYourDeviceDoesnotSupportTouchId_SplashScreen_App = "MsgYourDeviceDoesnotSupportTouchId_SplashScreen_App";
    public static String MsgYourDevicedoesnothaveFingerprintSensor_SplashScreen_App = "MsgYourDevicedoesnothaveFingerprintSensor_SplashScreen_App";
    /**
     * Menu keys with the _Menu_BackEnd suffix include MyAccount, MyProfile, MyRequest, Watchlist
     * and Logout. Each is a separate string from the dashboard-named aliases above.
     */
    public static String MyAccount_Menu_BackEnd = "MyAccount_Menu_BackEnd";
    public static String MyCartTitle_MyCart = "MyCartTitle_MyCart";
    public static String MyOrderDetails_OrderDetailScreen_App = "MyOrderDetails_OrderDetailScreen_App";
    public static String MyOrderTitle_MyOrder = "MyOrderTitle_MyOrder";
    public static String MyProfile_Menu_BackEnd = "MyProfile_Menu_BackEnd";
    public static String MyRequest_Menu_BackEnd = "MyRequest_Menu_BackEnd";
    public static String MyWatchlist_Watchlist_App = "MyWatchlist_Watchlist_App";
    public static String NaturalDiamond_Common = "NaturalDiamond_Common";
    public static String NewArrival_Home_BackEnd = "NewArrival_Home_BackEnd";
    public static String OrderNo_MyOrder = "OrderNo_MyOrder";
    public static String PDFExport_Dialogs_App = "PDFExport_Dialogs_App";
    public static String Pcs_JewelleryScreen_App = "Pcs_JewelleryScreen_App";
    public static String PermissionDenied_DiamondDetailScreen_App = "PermissionDenied_DiamondDetailScreen_App";
    public static String RemoveFromHoldRequest_DiamondDetailScreen_App = "RemoveFromHoldRequest_DiamondDetailScreen_App";
    /**
     * RemoveFromWatchList and RemoveFromWatchlist on the next line differ only in the case of one
     * L. Because Java string equality is case-sensitive, they are two distinct keys.
     */
    public static String RemoveFromWatchList_DiamondDetailScreen_App = "RemoveFromWatchList_DiamondDetailScreen_App";
    public static String RemoveFromWatchlist_DiamondDetailScreen_App = "RemoveFromWatchlist_DiamondDetailScreen_App";
    /**
     * Savesearchname and SearchName are separate keys for the save-search dialog, alongside
     * SaveSearch_Common and savedSearches_Common.
     */
    public static String Savesearchname_DiamondSearchScreen_App = "Savesearchname_DiamondSearchScreen_App";
    public static String SearchName_DiamondSearchScreen_App = "SearchName_DiamondSearchScreen_App";
    public static String SelectCountry_SignUp = "SelectCountry_SignUp";
    public static String SellerPassword_SellerPassword_App = "SellerPassword_SellerPassword_App";
    public static String SendEmail_ForgotPassword_App = "SendEmail_ForgotPassword_App";
    public static String SendMessage_ContactUs = "SendMessage_ContactUs";
    public static String ShareMedia_Dialogs_App = "ShareMedia_Dialogs_App";
    public static String SignIn_LogIn = "SignIn_LogIn";
    public static String Status_MyOrder = "Status_MyOrder";
    public static String Subject_ContactUs = "Subject_ContactUs";
    public static String Submit_Common = "Submit_Common";
    /**
     * Table_Common_App and Table_Common_Diamonds_Parameter are two distinct keys with no shared
     * value.
     */
    public static String Table_Common_App = "Table_Common_App";
    public static String Update_Common = "Update_Common";
    public static String VideoUnavailable_DiamondDetailScreen_App = "VideoUnavailable_DiamondDetailScreen_App";
    public static String Video_DiamondDetailScreen_App = "Video_DiamondDetailScreen_App";
    public static String Watchlist_Menu_BackEnd = "Watchlist_Menu_BackEnd";
    public static String YouNeedToGivePermission_DiamondDetailScreen_App = "YouNeedToGivePermission_DiamondDetailScreen_App";
    public static String ZipCode_LoginInfoScreen_App = "ZipCode_LoginInfoScreen_App";
    public static String clearselection_Common = "clearselection_Common";
    public static String kNewPassword = "OldPassword_Common_App";
    public static String kOldPassword = "OldPassword_Common_App";
    /**
     * The value is Other_Common_App, not the Diamonds_Parameter form its name suggests. Whatever
     * matches keys sees only the value.
     */
    public static String kother_Common_Diamonds_Parameter = "Other_Common_App";
    public static String msgpleaseselectcountry_Common = "msgpleaseselectcountry_Common";
    /**
     * The total-carat keys stay separate: totalcarat here, total_Common_Diamonds_Parameter and
     * TotalCarats_JewelleryScreen_App have three different values.
     */
    public static String totalcarat_Common_Diamonds_Parameter = "totalcarat_Common_Diamonds_Parameter";

}
