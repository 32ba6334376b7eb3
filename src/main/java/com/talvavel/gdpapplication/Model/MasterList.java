/*
 * Wraps the list Gson reads from the JSON key MasterList; the list is null when the key is absent
 * or null.
 */
package com.talvavel.gdpapplication.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterList {

    @SerializedName("MasterList")
    private List<MasterListItem> masterList;

    public void setMasterList(List<MasterListItem> masterList){
        this.masterList = masterList;
    }

    public List<MasterListItem> getMasterList(){
        return masterList;
    }

}
