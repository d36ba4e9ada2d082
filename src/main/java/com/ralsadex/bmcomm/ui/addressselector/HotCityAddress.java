/*
 * Gson target for the hot-city JSON; @Keep stops shrinking from renaming the data field that Gson
 * matches by name.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import androidx.annotation.Keep;

import com.ralsadex.bmcomm.bean.Address;

import java.util.List;

/**
 * The hot-city file: {"data": [address, ...]}.
 */
@Keep
public class HotCityAddress {
    private List<Address> data;

    public List<Address> getData() {
        return data;
    }

    public void setData(List<Address> data) {
        this.data = data;
    }
}
