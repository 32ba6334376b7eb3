/*
 * Wraps the product list reply, with Gson filling the success flag, the message and the Result
 * list of items. A missing IsSuccess reads false, and a missing Result leaves getResult null.
 */
package com.talvavel.gdpapplication.Model.ProductList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the jewellery product list call.
 */
public class ResponseProductList implements Serializable {

    @SerializedName("IsSuccess")
    private boolean isSuccess;

    @SerializedName("Message")
    private String message;

    @SerializedName("Result")
    private List<ProductResultItem> result;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductResultItem> getResult() {
        return result;
    }
}
