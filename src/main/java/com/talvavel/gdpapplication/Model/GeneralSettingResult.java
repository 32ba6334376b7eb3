/*
 * Gson maps the "GeneralSetting" JSON key onto one nested GeneralSetting object, and the getter
 * returns null when that key is absent.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class GeneralSettingResult{

	@SerializedName("GeneralSetting")
	private GeneralSetting generalSetting;

	public void setGeneralSetting(GeneralSetting generalSetting){
		this.generalSetting = generalSetting;
	}

	public GeneralSetting getGeneralSetting(){
		return generalSetting;
	}
}
