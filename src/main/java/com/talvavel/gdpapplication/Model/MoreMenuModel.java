/*
 * Menu entry holding an id, title and icon as strings; its getters never return null.
 */
package com.talvavel.gdpapplication.Model;

public class MoreMenuModel {

    private String Title;
    private String ImageIcon;
    private String RawId;

    public MoreMenuModel(String RawId, String title, int ImageIconResourceID) {
        setRawId(RawId);
        setTitle(title);
        // A resource id of 0 becomes an empty icon string, and any other id is stored as its
        // decimal text, so 42 becomes "42".
        setImageIcon((ImageIconResourceID == 0) ? "" : String.valueOf(ImageIconResourceID));
    }

    /**
     * Leaves RawId null until getRawId first replaces it with "".
     */
    public MoreMenuModel(String Title, String ImageIcon) {
        this.Title = Title;
        this.ImageIcon = ImageIcon;
    }

    public String getRawId() {
        // Writes "" back into the field, so calling a getter changes state; a later setter call
        // may store null again.
        if (RawId == null)
            RawId = "";
        return RawId;
    }

    public void setRawId(String RawId) {
        this.RawId = RawId;
    }

    public String getTitle() {
        if (Title == null)
            Title = "";
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImageIcon() {
        if (ImageIcon == null)
            ImageIcon = "";
        return ImageIcon;
    }

    public void setImageIcon(String ImageIcon) {
        this.ImageIcon = ImageIcon;
    }
}
