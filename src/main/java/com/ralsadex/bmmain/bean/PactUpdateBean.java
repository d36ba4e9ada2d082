package com.ralsadex.bmmain.bean;

import androidx.annotation.Keep;

/**
 * Kept from shrinking so these field names still match the keys listed below.
 */
@Keep
public class PactUpdateBean {
    /**
     * title : string
     * id : 0
     * content : string
     */

    public String title;
    public int id;
    public String content;

}
