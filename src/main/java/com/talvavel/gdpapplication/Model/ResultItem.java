/*
 * Holds one record read from JSON, with each field bound by Gson's @SerializedName to the key
 * written above it, so the JSON keys can differ from the Java names. Apart from that mapping, the
 * class only stores and returns values: its getters and setters do no parsing, defaulting or
 * checking.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	@SerializedName("Event_Image_Url")
	private String eventImageUrl;

	@SerializedName("WebStore_ID")
	private int webStoreID;

	/**
	 * Start and end are kept as the raw JSON strings; nothing here parses them as times or checks
	 * that the start comes first.
	 */
	@SerializedName("End_Event")
	private String endEvent;

	@SerializedName("Is_Active")
	private boolean isActive;

	@SerializedName("Start_Event")
	private String startEvent;

	@SerializedName("WebStore_Event_ID")
	private int webStoreEventID;

	@SerializedName("Event_Description")
	private String eventDescription;

	@SerializedName("Event_Name")
	private String eventName;

	@SerializedName("Is_Popup")
	private boolean isPopup;

	public void setEventImageUrl(String eventImageUrl){
		this.eventImageUrl = eventImageUrl;
	}

	public String getEventImageUrl(){
		return eventImageUrl;
	}

	public void setWebStoreID(int webStoreID){
		this.webStoreID = webStoreID;
	}

	public int getWebStoreID(){
		return webStoreID;
	}

	public void setEndEvent(String endEvent){
		this.endEvent = endEvent;
	}

	public String getEndEvent(){
		return endEvent;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	/**
	 * Boolean getters add the is prefix to the field name, giving isIsActive and isIsPopup, and
	 * callers must use those names.
	 */
	public boolean isIsActive(){
		return isActive;
	}

	public void setStartEvent(String startEvent){
		this.startEvent = startEvent;
	}

	public String getStartEvent(){
		return startEvent;
	}

	public void setWebStoreEventID(int webStoreEventID){
		this.webStoreEventID = webStoreEventID;
	}

	public int getWebStoreEventID(){
		return webStoreEventID;
	}

	public void setEventDescription(String eventDescription){
		this.eventDescription = eventDescription;
	}

	public String getEventDescription(){
		return eventDescription;
	}

	public void setEventName(String eventName){
		this.eventName = eventName;
	}

	public String getEventName(){
		return eventName;
	}

	public void setIsPopup(boolean isPopup){
		this.isPopup = isPopup;
	}

	public boolean isIsPopup(){
		return isPopup;
	}
}
