/*
 * Two int constants that distinguish contact modes. Callers compare them by value, so the two
 * numbers must stay distinct and stable.
 */
package com.ralsadex.bmcomm.bean;

public final class CustomServiceContactKt {

    public static final int CUSTOM_SERVICE_TYPE_PHONE = 0;//原生联系客服
    public static final int CUSTOM_SERVICE_TYPE_H5 = 1;//h5联系客服

}
