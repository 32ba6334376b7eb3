package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the jewellery parameter list by name (e.g. MasterType=Shape).
 */
public class JewelleryNameWiseResponse implements Serializable {

    @SerializedName("Result")
    private MasterList result;

    public MasterList getResult() {
        return result;
    }
}
