/*
 * Puts a data list beside BaseServiceData's code and messages; getData returns null when data was
 * absent.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListServiceResult<T> extends BaseServiceData{

    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        return data;
    }

}
