/*
 * Gson fills isSuccess and message from the IsSuccess and Message keys; a missing key leaves false
 * or null.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the jewellery add-to-cart call.
 */
public class addtoCart implements Serializable {

    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("Message")
    private String message;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
