package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the stock watch-list call, read with the watch-list row model.
 */
public class ResponseDiamondWatchList implements Serializable {

    @SerializedName("Result")
    private DiamondWatchlistResult result;

    public DiamondWatchlistResult getResult() {
        return result;
    }
}
