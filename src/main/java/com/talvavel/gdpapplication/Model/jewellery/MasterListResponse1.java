/*
 * Gson fills result from the Result array; if the key is missing, getResult returns null rather
 * than an empty list.
 */
package com.talvavel.gdpapplication.Model.jewellery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the jewellery master list call.
 */
public class MasterListResponse1 implements Serializable {

    @SerializedName("Result")
    private List<MasterItem1> result;

    public List<MasterItem1> getResult() {
        return result;
    }
}
