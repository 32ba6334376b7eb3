/*
 * Plain holder of nine string values: an id, RDate, a from and to size, shape, color, clarity,
 * NValue and Ovalue. It has no Gson annotations, and every value, sizes included, is a String, so
 * any numeric comparison needs parsing by the caller.
 */
package com.talvavel.gdpapplication.Model;

public class DbBindModel {
    private String Rapauto_id;
    private String RDate;
    /**
     * FromSize and ToSize are strings, so comparing them directly orders them as text, not as
     * numbers.
     */
    private String FromSize;
    private String ToSize;
    private String Shape;
    private String Color;
    private String Clarity;
    private String NValue;
    private String Ovalue;

    public String getNValue() {
        return NValue;
    }

    public void setNValue(String nValue) {
        NValue = nValue;
    }

    public String getFromSize() {
        return FromSize;
    }

    public void setFromSize(String fromSize) {
        FromSize = fromSize;
    }

    public String getRDate() {
        return RDate;
    }

    public void setRDate(String RDate) {
        this.RDate = RDate;
    }

    public String getShape() {
        return Shape;
    }

    public void setShape(String shape) {
        Shape = shape;
    }

    public String getToSize() {
        return ToSize;
    }

    public void setToSize(String toSize) {
        ToSize = toSize;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getOvalue() {
        return Ovalue;
    }

    public void setOvalue(String ovalue) {
        Ovalue = ovalue;
    }

    public String getRapauto_id() {
        return Rapauto_id;
    }

    public void setRapauto_id(String rapauto_id) {
        Rapauto_id = rapauto_id;
    }

    public String getClarity() {
        return Clarity;
    }

    public void setClarity(String clarity) {
        Clarity = clarity;
    }
}
