/*
 * Pairs a stock id and a stock status text with a selection flag, all set through the constructor
 * and changed by setters. Both string getters turn a null into "" and store it.
 */
package com.talvavel.gdpapplication.Model;

public class HashMapModel {
    String StockId;
    boolean isSelect;
    String StockStatus;




    public HashMapModel(boolean isSelect,String StockId,String StockStatus) {
        this.isSelect = isSelect;
        this.StockId = StockId;
        this.StockStatus = StockStatus;
    }

    public String getStockStatus() {
        // The empty string is written back into the field, so the next read returns "" without
        // checking again.
        if (StockStatus==null)
            StockStatus="";
        return StockStatus;
    }

    public void setStockStatus(String stockStatus) {
        StockStatus = stockStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getStockId() {
        if (StockId==null)
            StockId="";
        return StockId;
    }

    public void setStockId(String stockId) {
        StockId = stockId;
    }
}
