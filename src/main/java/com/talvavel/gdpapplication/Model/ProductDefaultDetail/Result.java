/*
 * Wraps a product-detail response: Gson fills the description list, the media list and the default
 * Model from the keys Descriptions, ImagesAndVideos and lowercase model, matched case-sensitively;
 * a missing key leaves that field null, not an empty list.
 */
package com.talvavel.gdpapplication.Model.ProductDefaultDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result{

	@SerializedName("Descriptions")
	private List<DescriptionsItem> descriptions;

	@SerializedName("ImagesAndVideos")
	private List<ImagesAndVideosItem> imagesAndVideos;

	@SerializedName("model")
	private Model model;

	public void setDescriptions(List<DescriptionsItem> descriptions){
		this.descriptions = descriptions;
	}

	public List<DescriptionsItem> getDescriptions(){
		return descriptions;
	}

	public void setImagesAndVideos(List<ImagesAndVideosItem> imagesAndVideos){
		this.imagesAndVideos = imagesAndVideos;
	}

	public List<ImagesAndVideosItem> getImagesAndVideos(){
		return imagesAndVideos;
	}

	public void setModel(Model model){
		this.model = model;
	}

	public Model getModel(){
		return model;
	}
}
