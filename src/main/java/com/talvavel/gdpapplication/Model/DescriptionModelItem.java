/*
 * Read-only Gson model: it has getters only, and fields are filled by reflection from the
 * annotated JSON keys. The int ids default to 0 when their key is missing.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class DescriptionModelItem {

    @SerializedName("Description")
    private String description;

    @SerializedName("Description_Stock_ID")
    private int descriptionStockID;

    @SerializedName("Language_ID")
    private String languageID;

    @SerializedName("Stock_ID")
    private int stockID;

    public int getDescriptionStockID() {
        return descriptionStockID;
    }

    public String getLanguageID() {
        return languageID;
    }

    public String getDescription() {
        return description;
    }

    public int getStockID() {
        return stockID;
    }
}
