/*
 * Declares the Retrofit contract for the app's backend, where each method maps one server path,
 * relative to the Retrofit base URL, to a Call that the caller runs with execute() or enqueue().
 * All endpoints but one are POST. Most send a model object as the body, serialized by the Retrofit
 * converter, while several send an API key and ids as URL query parameters instead. The diamond
 * stock, cart, order and account calls mostly share RequestModel and the generic ResponseModel,
 * ResponseObjectModel or ResponseIntModel wrappers, while the jewellery calls use their own
 * request and response types.
 */
package com.talvavel.gdpapplication.Utility;

import com.talvavel.gdpapplication.Model.AddToWatchListJewellryResponse;
import com.talvavel.gdpapplication.Model.BannerResponse;
import com.talvavel.gdpapplication.Model.CheckOutRequest;
import com.talvavel.gdpapplication.Model.CurrancyUpdate;
import com.talvavel.gdpapplication.Model.DiamondCartDocumentResponse;
import com.talvavel.gdpapplication.Model.GeneralSettingResponse;
import com.talvavel.gdpapplication.Model.GetWatchListJewellryResponse;
import com.talvavel.gdpapplication.Model.JewelleryDetailResponse;
import com.talvavel.gdpapplication.Model.JewelleryNameWiseResponse;
import com.talvavel.gdpapplication.Model.JewelleryTypeResponse;
import com.talvavel.gdpapplication.Model.MetalResponse;
import com.talvavel.gdpapplication.Model.NewCartResponseModle;
import com.talvavel.gdpapplication.Model.ProductList.ResponseProductList;
import com.talvavel.gdpapplication.Model.RequestAddToCart;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.RequestModelAddtoCart;
import com.talvavel.gdpapplication.Model.RequestModelForJewellery;
import com.talvavel.gdpapplication.Model.RequestRemoveToCart;
import com.talvavel.gdpapplication.Model.RequestUpdateSellerManualStock;
import com.talvavel.gdpapplication.Model.ResponseAddToCart;
import com.talvavel.gdpapplication.Model.ResponseDiamondWatchList;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.ResponseOrderDetailJewellery;
import com.talvavel.gdpapplication.Model.SaveCurrancy;
import com.talvavel.gdpapplication.Model.addtoCart;
import com.talvavel.gdpapplication.Model.jewellery.MasterListResponse1;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A Call returned by these methods can be executed only once; to retry, the caller needs clone()
 * or a fresh call to the method.
 */
public interface ApiInterface {
    /**
     * Login, registration and password reset all take the same RequestModel type, so which fields
     * each endpoint receives depends on what the caller fills in, not on the type.
     */
    @POST("login")
    Call<ResponseObjectModel> getLogin(@Body RequestModel requestModel);

    @POST("registration")
    Call<ResponseModel> getRegistration(@Body RequestModel requestModel);

    /**
     * Although these location lookups are POST, they send no body: the key goes in the query
     * string, as ApiKey here.
     */
    @POST("get-country-list")
    Call<ResponseModel> getCountryList(@Query("ApiKey") String apiKey);

    /**
     * For example, getStateList(5, key) requests get-state-list with CountryID=5 and the key as
     * query parameters.
     */
    @POST("get-state-list")
    Call<ResponseModel> getStateList(@Query("CountryID") int countryId, @Query("ApiKey") String apiKey);

    /**
     * Both ids are primitive ints, so they are always sent and a caller cannot leave one out.
     */
    @POST("get-city-list")
    Call<ResponseModel> getCityList(@Query("CountryID") int countryId, @Query("StateID") int stateId, @Query("ApiKey") String apiKey);

    @POST("forget-password")
    Call<ResponseModel> getForgetPassword(@Body RequestModel requestModel);

    @POST("stock-search-diamond")
    Call<ResponseObjectModel> getStockSearchDiamond(@Body RequestModel requestModel);

    @POST("get-my-profile-detail")
    Call<ResponseObjectModel> getLoginInfo(@Body RequestModel requestModel);

    @POST("edit-my-profile")
    Call<ResponseObjectModel> updateUserInfo(@Body RequestModel requestModel);

    @POST("edit-additional-info")
    Call<ResponseObjectModel> updateAdditionalInfo(@Body RequestModel requestModel);

    @POST("change-password")
    Call<ResponseObjectModel> changePassword(@Body RequestModel requestModel);

    @POST("save-contact-detail")
    Call<ResponseObjectModel> contactUs(@Body RequestModel requestModel);

    /**
     * These count and notification endpoints decode into ResponseIntModel rather than the object
     * wrapper, so callers read a different response shape from them.
     */
    @POST("get-search-stock-count")
    Call<ResponseIntModel> getStockSearchCount(@Body RequestModel requestModel);

    @POST("get-push-notifications-count")
    Call<ResponseIntModel> getNotificationCount(@Body RequestModel requestModel);

    @POST("edit-push-notifications")
    Call<ResponseIntModel> readNotification(@Body RequestModel requestModel);

    @POST("save-demand-detail")
    Call<ResponseIntModel> addDemandDetail(@Body RequestModel requestModel);

    @POST("get-search-stock")
    Call<ResponseObjectModel> getSearchStock(@Body RequestModel requestModel);

    @POST("get-dashboard-detail")
    Call<ResponseObjectModel> getDashBoardCount(@Body RequestModel requestModel);

    @POST("add-to-hold")
    Call<ResponseObjectModel> addHold(@Body RequestModel requestModel);

    @POST("add-to-watch-list")
    Call<ResponseObjectModel> addWatchList(@Body RequestModel requestModel);

    @POST("add-to-cart")
    Call<ResponseObjectModel> addCart(@Body RequestModel requestModel);

    @POST("get-stock-hold")
    Call<ResponseObjectModel> getHoldList(@Body RequestModel requestModel);

    @POST("remove-from-hold")
    Call<ResponseObjectModel> getRemoveHoldData(@Body RequestModel requestModel);

    /**
     * get-stock-watchlist is mapped twice: this method decodes the response into
     * ResponseDiamondWatchList, and getWatchListList below decodes the same path into
     * ResponseObjectModel, so the caller picks the shape by choosing the method.
     */
    @POST("get-stock-watchlist")
    Call<ResponseDiamondWatchList> getWatchList(@Body RequestModel requestModel);

    @POST("get-stock-watchlist")
    Call<ResponseObjectModel> getWatchListList(@Body RequestModel requestModel);

    @POST("remove-from-watch-list")
    Call<ResponseObjectModel> getRemoveWatchListData(@Body RequestModel requestModel);

    @POST("stock-excel-send-mail")
    Call<ResponseObjectModel> getEmailStone(@Body RequestModel requestModel);

    @POST("get-stock-exclusive-list")
    Call<ResponseObjectModel> getExclusiveList(@Body RequestModel requestModel);

    @POST("get-stock-detail-common")
    Call<ResponseObjectModel> getStockDetail(@Body RequestModel requestModel);

    @POST("get-stock-by-demandid")
    Call<ResponseObjectModel> getDemandlist(@Body RequestModel requestModel);

    @POST("save-search-template")
    Call<ResponseObjectModel> addSaveSearch(@Body RequestModel requestModel);

    /**
     * The list endpoints from here on decode into ResponseModel, while the single-action endpoints
     * around them mostly use ResponseObjectModel.
     */
    @POST("get-saved-search-template-list")
    Call<ResponseModel> getSavedSearchList(@Body RequestModel requestModel);

    @POST("add-to-compare")
    Call<ResponseObjectModel> addCompareStone(@Body RequestModel requestModel);

    @POST("get-compare-list")
    Call<ResponseModel> getCompareStoneList(@Body RequestModel requestModel);

    @POST("get-customer-demand-list")
    Call<ResponseModel> getDemandList(@Body RequestModel requestModel);

    @POST("get-recent-search-list")
    Call<ResponseModel> getRecentSearchList(@Body RequestModel requestModel);

    @POST("get-cart-list")
    Call<ResponseModel> getCartList(@Body RequestModel requestModel);

    @POST("remove-cart-item-by-cartids")
    Call<ResponseModel> removeCartByID(@Body RequestModel requestModel);

    @POST("remove-demand-by-demandid")
    Call<ResponseIntModel> removeDemandId(@Body RequestModel requestModel);

    @POST("remove-saved-search-template")
    Call<ResponseObjectModel> removeSaveSearch(@Body RequestModel requestModel);

    @POST("get-delivered-ready-for-pickup-list")
    Call<ResponseModel> getDeliveredReadyForPickupList(@Body RequestModel requestModel);

    @POST("get-pending-ready-for-pickup-list")
    Call<ResponseModel> getPendingReadyForPickupList(@Body RequestModel requestModel);

    @POST("get-order-list")
    Call<ResponseObjectModel> getOrderList(@Body RequestModel requestModel);

    @POST("get-order-detail-by-order-id")
    Call<ResponseObjectModel> getOrderDetailList(@Body RequestModel requestModel);

    /**
     * The only GET in the interface and the only method with no parameters, so the request carries
     * neither a body nor an API key.
     */
    @GET("get-calculator-detail-list")
    Call<ResponseObjectModel> getCalcDetailList();

    @POST("get-new-arrival-stone-list")
    Call<ResponseObjectModel> getArrivalStoneList(@Body RequestModel requestModel);

    @POST("confirm-order")
    Call<ResponseObjectModel> confirmOrder(@Body RequestModel requestModel);

    /**
     * Same path, request type and response type as getOrderDetailList, so the two methods send
     * identical requests.
     */
    @POST("get-order-detail-by-order-id")
    Call<ResponseObjectModel> getOrderDetail(@Body RequestModel requestModel);

    @POST("remove-from-compare-list")
    Call<ResponseObjectModel> removeFromCompare(@Body RequestModel requestModel);

    @POST("get-rape-price-list")
    Call<ResponseObjectModel> getRapPriceList(@Body RequestModel requestModel);

    @POST("export-ready-for-pickup-stock-data")
    Call<ResponseObjectModel> getExportExcelReadyForPickup(@Body RequestModel requestModel);

    @POST("get-rape-search-stock-count")
    Call<ResponseObjectModel> getStockRapSearchCount(@Body RequestModel requestModel);

    @POST("order-detail-excel-export")
    Call<ResponseObjectModel> getExportExcelOrderDetail(@Body RequestModel requestModel);

    @POST("order-summary-excel-export")
    Call<ResponseObjectModel> getExportExcelSummary(@Body RequestModel requestModel);

    @POST("get-push-notifications-list")
    Call<ResponseModel> getNotificationList(@Body RequestModel requestModel);

    @POST("export-stock-data")
    Call<ResponseObjectModel> getExportExcel(@Body RequestModel requestModel);

    @POST("get-web-customer-list")
    Call<ResponseModel> getCustomerList(@Body RequestModel requestModel);

    @POST("seller-login")
    Call<ResponseObjectModel> getSellerLogin(@Body RequestModel requestModel);

    @POST("seller-login-check")
    Call<ResponseIntModel> getSellerPassword(@Body RequestModel requestModel);

    @POST("logout")
    Call<ResponseIntModel> logout(@Body RequestModel requestModel);

    /**
     * The query name here is Apikey, not ApiKey as elsewhere; Retrofit sends the name exactly as
     * written, so changing its case changes the request.
     */
    @POST("get-domain-data")
    Call<ResponseObjectModel> getDomainImageList(@Query("Apikey") String apiKey);

    @POST("get-contact-detail-by-seller-or-customer-id")
    Call<ResponseObjectModel> getContactDetail(@Body RequestModel requestModel);

    @POST("edit-my-profile-rushi")
    Call<ResponseObjectModel> editProfileInfo(@Body RequestModel requestModel);

    @POST("get-jewellery-type-subtype-list-millionhands")
    Call<JewelleryTypeResponse> getJewelleryTypeList(@Query("ApiKey") String apiKey);

    /**
     * From here on, the jewellery endpoints mostly use dedicated request and response classes
     * instead of RequestModel and the generic wrappers.
     */
    @POST("get-jewellery-product-list-millionhands")
    Call<ResponseProductList> getJewelleryProductList(@Body RequestModelForJewellery requestModelForJewellery);

    @POST("jewellery-master-list")
    Call<MasterListResponse1> getJewelleryMasterList(@Body RequestMasterList requestModelForJewellery);

    @POST("get-JewelleryDetail-list")
    Call<JewelleryDetailResponse> getJewelleryDetail(@Body RequestMasterList requestMasterList);

    /**
     * Posts a RequestModelAddtoCart body and decodes the reply into addtoCart, separate from the
     * jewellery-diamond cart calls below.
     */
    @POST("jewellery-add-to-cart-millionhands")
    Call<addtoCart> getJewelleryAddToCartMillionhands(@Body RequestModelAddtoCart requestModelAddtoCart);

    /**
     * The ids are Integer rather than int, so Retrofit leaves a null UserId out of the query
     * string instead of sending it.
     */
    @POST("get-diamond-jewellery-cart-list")
    Call<NewCartResponseModle> getCartListNew(@Query("UserID") Integer UserId, @Query("ApiKey") String ApiKey);

    @POST("jewellery-diamond-add-to-cart")
    Call<ResponseAddToCart> getAddToCart(@Body RequestAddToCart requestAddToCart);

    @POST("jewellery-diamond-remove-cart")
    Call<ResponseAddToCart> removeFromCart(@Body RequestRemoveToCart requestRemoveToCart);

    /**
     * All three values go in the query string; a null Web_OrderId or UserID is left out of the
     * request.
     */
    @POST("get-jewellery-diamond-order-detail")
    Call<ResponseOrderDetailJewellery> getJewelleryDiamOrderList(@Query("Web_OrderId") Integer orderDetail, @Query("UserID") Integer UserId, @Query("ApiKey") String ApiKey);

    /**
     * Sends the whole CheckOutRequest as the body and decodes a DiamondCartDocumentResponse.
     */
    @POST("jewellery-diamond-cart-to-order")
    Call<DiamondCartDocumentResponse> SavePlaceOrderDetail(@Body CheckOutRequest checkOutRequest);

    @POST("get-event-list")
    Call<BannerResponse> getBanner(@Query("ApiKey") String apiKey);

    /**
     * MasterType is sent as a second query parameter beside the key; a null value is left out.
     */
    @POST("get-jewellery-parameter-list-by-name")
    Call<JewelleryNameWiseResponse> getJewelleryNameWiseList(@Query("ApiKey") String apiKey, @Query("MasterType") String MasterType);

    @POST("get-Jewellery-Base-Metal-Purity-And-Color-Rate")
    Call<MetalResponse> getMetalList(@Query("ApiKey") String apiKey);

    /**
     * The jewellery watchlist calls take the shared RequestModel, but add and remove both decode
     * into AddToWatchListJewellryResponse, while the list call has its own type.
     */
    @POST("add-to-jewellery-watchlist")
    Call<AddToWatchListJewellryResponse> addToWatchListJewelry(@Body RequestModel requestModel);

    @POST("get-jewellery-watchlist")
    Call<GetWatchListJewellryResponse> getWatchListJewelry(@Body RequestModel requestModel);

    @POST("remove-from-jewellery-watchlist")
    Call<AddToWatchListJewellryResponse> removeToWatchListJewelry(@Body RequestModel requestModel);

    /**
     * Takes only the key, like the other query-only lookups.
     */
    @POST("general-setting")
    Call<GeneralSettingResponse> getGeneralSetting(@Query("ApiKey") String apiKey);
    /**
     * Posts a SaveCurrancy body and decodes the reply into CurrancyUpdate.
     */
    @POST("customer-def-currency-update")
    Call<CurrancyUpdate> customerDefCurrencyUpdate(@Body SaveCurrancy requestModel);

    /**
     * Reuses ResponseAddToCart as its result type, the same class the jewellery-diamond cart add
     * and remove calls decode into.
     */
    @POST("update-seller-manualstock-price")
    Call<ResponseAddToCart> getUpdateSellerManualStockPrice(@Body RequestUpdateSellerManualStock requestUpdateSellerManualStock);
}
