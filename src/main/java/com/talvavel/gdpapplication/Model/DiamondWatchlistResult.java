/*
 * Holds one page of a listing response as Gson reads it. The rows list carries
 * DiamondWatchListRowsItem entries, and the int fields carry the page number, totals and several
 * per-grid counts sent alongside them. Accessors only read and write fields, and no count is
 * checked against the size of rows.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiamondWatchlistResult{

	/**
	 * All counts here are primitive int, so an absent or null key leaves 0, which reads the same
	 * as a real zero.
	 */
	@SerializedName("NewarrivalCount")
	private int newarrivalCount;

	@SerializedName("total")
	private int total;

	@SerializedName("TrackGridCount")
	private int trackGridCount;

	@SerializedName("TotalRows")
	private int totalRows;

	@SerializedName("ExclusiveGridCount")
	private int exclusiveGridCount;

	@SerializedName("OfferGridCount")
	private int offerGridCount;

	/**
	 * Gson fills this with a new list when the key holds an array, and an empty array gives an
	 * empty list. It stays null when the key is missing or null, so callers must check before
	 * iterating.
	 */
	@SerializedName("rows")
	private List<DiamondWatchListRowsItem> rows;

	@SerializedName("pagenum")
	private int pagenum;

	@SerializedName("HoldGridCount")
	private int holdGridCount;

	public void setNewarrivalCount(int newarrivalCount){
		this.newarrivalCount = newarrivalCount;
	}

	public int getNewarrivalCount(){
		return newarrivalCount;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setTrackGridCount(int trackGridCount){
		this.trackGridCount = trackGridCount;
	}

	public int getTrackGridCount(){
		return trackGridCount;
	}

	public void setTotalRows(int totalRows){
		this.totalRows = totalRows;
	}

	public int getTotalRows(){
		return totalRows;
	}

	public void setExclusiveGridCount(int exclusiveGridCount){
		this.exclusiveGridCount = exclusiveGridCount;
	}

	public int getExclusiveGridCount(){
		return exclusiveGridCount;
	}

	public void setOfferGridCount(int offerGridCount){
		this.offerGridCount = offerGridCount;
	}

	public int getOfferGridCount(){
		return offerGridCount;
	}

	public void setRows(List<DiamondWatchListRowsItem> rows){
		this.rows = rows;
	}

	public List<DiamondWatchListRowsItem> getRows(){
		return rows;
	}

	public void setPagenum(int pagenum){
		this.pagenum = pagenum;
	}

	public int getPagenum(){
		return pagenum;
	}

	public void setHoldGridCount(int holdGridCount){
		this.holdGridCount = holdGridCount;
	}

	public int getHoldGridCount(){
		return holdGridCount;
	}
}
