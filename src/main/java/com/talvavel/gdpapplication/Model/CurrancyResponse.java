/*
 * Maps the reply's Result key to a list of currencies, each with an id, a name and a conversion
 * rate.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Currency list; each Result is one currency with its conversion rate.
 */
public class CurrancyResponse implements Serializable {

    @SerializedName("Result")
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public static class Result implements Serializable {

        @SerializedName("WebCurrencyID")
        private Integer webCurrencyID;

        @SerializedName("CurrencyName")
        private String currencyName;

        /**
         * A primitive double, so a missing ConvertRate reads as 0.0, while the boxed webCurrencyID
         * stays null when its key is missing.
         */
        @SerializedName("ConvertRate")
        private double convertRate;

        public Integer getWebCurrencyID() {
            return webCurrencyID;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public double getConvertRate() {
            return convertRate;
        }
    }
}
