/*
 * Adds a Gson-read data list to ApiResponse; getData returns null if the data key was absent.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResult<T> extends ApiResponse {
    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        return data;
    }

}
