/*
 * Gson fills the jewellery type list from the Result key. getResult returns that same list, or
 * null when the key is missing.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the jewellery type/sub-type list call.
 */
public class JewelleryTypeResponse implements Serializable {

    @SerializedName("Result")
    private List<JewelleryType> result;

    public List<JewelleryType> getResult() {
        return result;
    }
}
