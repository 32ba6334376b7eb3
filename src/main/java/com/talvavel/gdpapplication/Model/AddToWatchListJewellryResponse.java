package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the jewellery watch-list add and remove calls.
 */
public class AddToWatchListJewellryResponse implements Serializable {

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
