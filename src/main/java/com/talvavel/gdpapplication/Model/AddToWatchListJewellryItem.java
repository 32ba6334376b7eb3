/*
 * Gson model for a response carrying a status message and an API status, both kept as plain
 * strings.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class AddToWatchListJewellryItem {

	@SerializedName("StatusMsg")
	private String statusMsg;

	@SerializedName("ApiStatus")
	private String apiStatus;

	public void setStatusMsg(String statusMsg){
		this.statusMsg = statusMsg;
	}

	public String getStatusMsg(){
		return statusMsg;
	}

	public void setApiStatus(String apiStatus){
		this.apiStatus = apiStatus;
	}

	public String getApiStatus(){
		return apiStatus;
	}

}
