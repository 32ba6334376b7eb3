/*
 * Maps the IsSuccess and Message keys. A missing IsSuccess reads as false, and the getter keeps
 * the doubled "is" prefix.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the default-currency update call.
 */
public class CurrancyUpdate implements Serializable {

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
