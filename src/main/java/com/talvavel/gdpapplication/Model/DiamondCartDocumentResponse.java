/*
 * Holds the checkout call's outcome, which Gson fills from the JSON keys IsSuccess and Message. If
 * the IsSuccess key is missing, the flag reads false.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the cart-to-order (checkout) call.
 */
public class DiamondCartDocumentResponse implements Serializable {

    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("Message")
    private String message;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
