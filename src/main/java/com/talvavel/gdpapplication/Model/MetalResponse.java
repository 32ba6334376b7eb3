package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the base metal purity and colour rate call.
 */
public class MetalResponse implements Serializable {

    @SerializedName("Result")
    private List<MetaltItem> result;

    public List<MetaltItem> getResult() {
        return result;
    }
}
