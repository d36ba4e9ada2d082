/*
 * Immutable code-and-name pair for one administrative area; note the constructor takes the code
 * first, then the name.
 */
package com.ralsadex.liblocation.bean;

import androidx.annotation.Keep;

@Keep
public class LocationBean {

    /**
     * 名称
     */
    public final String name;
    /**
     * 区位码
     */
    public final String code;

    public LocationBean(String code, String name) {
        this.name = name;
        this.code = code;
    }
}
