/*
 * Maps an order's jewellery lines from the Result key into a list of JewelleryDetail rows that
 * Gson fills by key name. Each row is read through getters only. Numeric fields are primitives, so
 * a missing TotalWeight, GoldPrice, Price, Qty or ProductDetailId reads as 0 or 0.0 rather than
 * null.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Jewellery lines of an order.
 */
public class OrderDetailResponse implements Serializable {

    /**
     * Null when Result is absent. The getter returns this same list, not a copy.
     */
    @SerializedName("Result")
    private ArrayList<JewelleryDetail> result;

    public ArrayList<JewelleryDetail> getResult() {
        return result;
    }

    /**
     * One ordered jewellery item: unit price, quantity and the chosen options.
     */
    public static class JewelleryDetail implements Serializable {

        @SerializedName("ItemNo")
        private String itemNo;

        @SerializedName("GoldPurity")
        private String goldPurity;

        @SerializedName("GoldColor")
        private String goldColor;

        @SerializedName("ProductSize")
        private String productSize;

        @SerializedName("ColorAndClarity")
        private String colorAndClarity;

        /**
         * Weight and the two prices are doubles that default to 0.0 when absent, so a zero can
         * mean either a real zero or a missing value.
         */
        @SerializedName("TotalWeight")
        private double totalWeight;

        @SerializedName("GoldPrice")
        private double goldPrice;

        /**
         * The currency symbol is held apart from the numeric amounts, which carry no currency
         * themselves.
         */
        @SerializedName("CurrencySym")
        private String currencySym;

        @SerializedName("Price")
        private double price;

        /**
         * Reads 0 when Qty is missing, so a computed line total would also come out as 0.
         */
        @SerializedName("Qty")
        private int qty;

        @SerializedName("DiamondTypeName")
        private String diamondTypeName;

        @SerializedName("ImageUrl")
        private String imageUrl;

        @SerializedName("ProductDetailId")
        private int productDetailId;

        public String getItemNo() {
            return itemNo;
        }

        public String getGoldPurity() {
            return goldPurity;
        }

        public String getGoldColor() {
            return goldColor;
        }

        public String getProductSize() {
            return productSize;
        }

        public String getColorAndClarity() {
            return colorAndClarity;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public double getGoldPrice() {
            return goldPrice;
        }

        public String getCurrencySym() {
            return currencySym;
        }

        public double getPrice() {
            return price;
        }

        public int getQty() {
            return qty;
        }

        public String getDiamondTypeName() {
            return diamondTypeName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getProductDetailId() {
            return productDetailId;
        }
    }
}
