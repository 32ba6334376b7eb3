/*
 * Wraps the jewellery watch-list items that Gson reads from the Result key. getResult returns that
 * same list, or null when Result is absent.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the jewellery watch-list call.
 */
public class GetWatchListJewellryResponse implements Serializable {

    @SerializedName("Result")
    private List<GetWatchListJewellryItem> result;

    public List<GetWatchListJewellryItem> getResult() {
        return result;
    }
}
