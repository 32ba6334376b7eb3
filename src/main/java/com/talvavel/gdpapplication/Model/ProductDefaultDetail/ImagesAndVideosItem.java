/*
 * One media entry of a product detail: Gson sets the URL and the video flag from the JSON keys
 * Image_Url and IsVideo, and Serializable lets the object pass through Java serialization.
 */
package com.talvavel.gdpapplication.Model.ProductDefaultDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImagesAndVideosItem implements Serializable {

	@SerializedName("Image_Url")
	private String imageUrl;


	@SerializedName("IsVideo")
	private boolean isVideo;

	public void setIsVideo(boolean isVideo){
		this.isVideo = isVideo;
	}

	public boolean isIsVideo(){
		return isVideo;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}
}
