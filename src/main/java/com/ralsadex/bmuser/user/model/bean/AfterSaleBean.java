/*
 * Gson-mapped after-sale entry that holds a title and a jump URL, of which only the URL has a
 * getter.
 */
package com.ralsadex.bmuser.user.model.bean;

import com.google.gson.annotations.SerializedName;

public class AfterSaleBean {
    @SerializedName("title")
    private String title;

    @SerializedName("jumpUrl")
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }
}
