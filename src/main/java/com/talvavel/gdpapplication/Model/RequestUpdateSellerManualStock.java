/*
 * Carries a seller's manual stock update for one stone number: API key, web rate, web amount and
 * user id, each written under its @SerializedName key.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestUpdateSellerManualStock {

    @SerializedName("ApiKey")
    @Expose
    private String ApiKey;

    @SerializedName("StoneNo")
    @Expose
    private String StoneNo;

    /**
     * WebRate and WebAmt are set independently, and the class does not derive either from the
     * other, so a caller wanting both sent must set both.
     */
    @SerializedName("WebRate")
    @Expose
    private Double WebRate;

    @SerializedName("WebAmt")
    @Expose
    private Double WebAmt;

    /**
     * UserID is boxed and stays null until set.
     */
    @SerializedName("UserID")
    @Expose
    private Integer UserID;

    public String getStoneNo() {
        return StoneNo;
    }

    public void setStoneNo(String stoneNo) {
        StoneNo = stoneNo;
    }

    public Double getWebRate() {
        return WebRate;
    }

    public void setWebRate(Double webRate) {
        WebRate = webRate;
    }

    public Double getWebAmt() {
        return WebAmt;
    }

    public void setWebAmt(Double webAmt) {
        WebAmt = webAmt;
    }

    public Integer getUserID() {
        return UserID;
    }

    public void setUserID(Integer userId) {
        UserID = userId;
    }

    public String getApiKey() {
        return ApiKey;
    }

    public void setApiKey(String apiKey) {
        ApiKey = apiKey;
    }
}
