/*
 * Describes one image or video link of a stock item, decoded by Gson and read only through
 * getters. It implements Serializable, so it can travel in Java serialization streams.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageAndVideoModelItem implements Serializable {

    /**
     * The display order arrives as text, not as a number.
     */
    @SerializedName("DisplayOrder")
    private String displayOrder;

    @SerializedName("Img_Video_Url")
    private String imgVideoUrl;

    @SerializedName("Stock_ID")
    private int stockID;

    @SerializedName("Img_Video_Stock_ID")
    private int imgVideoStockID;

    public String getImgVideoUrl() {
        return imgVideoUrl;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public int getStockID() {
        return stockID;
    }

    public int getImgVideoStockID() {
        return imgVideoStockID;
    }
}
