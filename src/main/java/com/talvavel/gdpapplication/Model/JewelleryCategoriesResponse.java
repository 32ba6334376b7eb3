package com.talvavel.gdpapplication.Model;

/**
 * One category tile: a title and a drawable resource id.
 */
public class JewelleryCategoriesResponse {

    private String title;

    private int img;

    public JewelleryCategoriesResponse(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
