/*
 * Gson fills the success flag from IsSuccess and the detail object from Result. A missing flag
 * reads false, and a missing Result makes getResult return null.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the jewellery detail call.
 */
public class JewelleryDetailResponse implements Serializable {

    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("Result")
    private JewelleryDetailResultResponse result;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public JewelleryDetailResultResponse getResult() {
        return result;
    }
}
