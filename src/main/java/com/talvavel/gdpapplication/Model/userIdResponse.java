/*
 * Holds the diamond type and user ID that Gson reads from the Diamond_Type and UserID keys; userID
 * is an Integer, so it stays null when the key is absent.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class userIdResponse {

    @SerializedName("Diamond_Type")
    @Expose
    private String DiamondType;
    @SerializedName("UserID")
    @Expose
    private Integer userID;

    public String getDiamondType() {
        return DiamondType;
    }

    public void setDiamondType(String diamondType) {
        this.DiamondType = diamondType;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer user) {
        this.userID = user;
    }
}
