package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of the general-setting call: Result holds the GeneralSetting object.
 */
public class GeneralSettingResponse implements Serializable {

    @SerializedName("Result")
    private GeneralSettingResult result;

    public GeneralSettingResult getResult() {
        return result;
    }
}
