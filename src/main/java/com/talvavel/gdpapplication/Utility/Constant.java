package com.talvavel.gdpapplication.Utility;

public class Constant {

    /**
     * Fixed key sent to the general-setting endpoint, which answers with the mobile API key.
     */
    public static String GENRAL_SETTING_API_KEY = "GDP-GENERAL-SETTING-KEY";

    /**
     * The mobile API key from the general settings; set at start-up by the splash screen.
     */
    public static String ALL_API_KEY = "";
}
