/*
 * Holds a title, icon and id as strings, set only through setters. Each getter swaps a null field
 * for "" and stores it, so callers never see null.
 */
package com.talvavel.gdpapplication.Model;

public class NavigationModel {

    private String title;
    private String imageIcon;
    private String rawId;

    public String getTitle() {
        if (title == null)
            title = "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRawId() {
        if (rawId == null)
            rawId = "";
        return rawId;
    }

    public void setRawId(String rawId) {
        this.rawId = rawId;
    }

    public String getImageIcon() {
        if (imageIcon == null)
            imageIcon = "";
        return imageIcon;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

}
