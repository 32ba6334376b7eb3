/*
 * Maps the reply's Result key to a list of ResultItem; getResult returns null when the key is
 * absent.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the event (banner) list call.
 */
public class BannerResponse implements Serializable {

    @SerializedName("Result")
    private List<ResultItem> result;

    public List<ResultItem> getResult() {
        return result;
    }
}
