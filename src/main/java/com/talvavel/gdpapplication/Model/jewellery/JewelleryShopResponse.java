/*
 * Holds a title, price text and image reference for a jewellery listing, all set once through the
 * constructor. Only the favourite flag has a setter.
 */
package com.talvavel.gdpapplication.Model.jewellery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JewelleryShopResponse
{
    private String title;

    private String price;

    private Integer img;

    @Expose
    @SerializedName("IsFavourite")
    private boolean isFavourite;

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }


    public JewelleryShopResponse(String title, String price, Integer img)
    {
        this.title = title;
        this.price = price;
        this.img = img;
    }
    public String getTitle ()
    {
        return title;
    }

    public String getPrice ()
    {
        return price;
    }

    public Integer getImg ()
    {
        return img;
    }
}
