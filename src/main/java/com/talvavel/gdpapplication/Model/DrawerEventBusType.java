/*
 * Wraps a single int code that is given to the constructor and can be replaced later through the
 * setter.
 */
package com.talvavel.gdpapplication.Model;

public class DrawerEventBusType {
   int Type ;

    public int getType() {
        return Type;
    }

    public DrawerEventBusType(int type) {
        Type = type;
    }

    public void setType(int type) {
        Type = type;
    }
}
