/*
 * Groups the parts of a jewellery detail response decoded by Gson: one JewelleryDetail record plus
 * lists of descriptions, diamond rows and image or video links.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JewelleryDetailResultResponse{

	/**
	 * Each list is null when its key is missing from the JSON, and empty when the key holds [].
	 * Code that iterates over a list must handle both cases.
	 */
	@SerializedName("Descriptions")
	private List<DescriptionModelItem> descriptions;

	@SerializedName("DiamondDetail")
	private List<JewelleryDiamondDetailItem> diamondDetail;

	@SerializedName("ImagesAndVideos")
	private List<ImageAndVideoModelItem> imagesAndVideos;

	/**
	 * This is a single object, not a list, so the response carries one detail record or null.
	 */
	@SerializedName("JewelleryDetail")
	private JewelleryDetail jewelleryDetail;

	public void setDescriptions(List<DescriptionModelItem> descriptions){
		this.descriptions = descriptions;
	}

	public List<DescriptionModelItem> getDescriptions(){
		return descriptions;
	}

	public void setDiamondDetail(List<JewelleryDiamondDetailItem> diamondDetail){
		this.diamondDetail = diamondDetail;
	}

	public List<JewelleryDiamondDetailItem> getDiamondDetail(){
		return diamondDetail;
	}

	public void setImagesAndVideos(List<ImageAndVideoModelItem> imagesAndVideos){
		this.imagesAndVideos = imagesAndVideos;
	}

	public List<ImageAndVideoModelItem> getImagesAndVideos(){
		return imagesAndVideos;
	}

	public void setJewelleryDetail(JewelleryDetail jewelleryDetail){
		this.jewelleryDetail = jewelleryDetail;
	}

	public JewelleryDetail getJewelleryDetail(){
		return jewelleryDetail;
	}

}
