/*
 * Supplies the REST base URL that RetrofitUtil gives to Retrofit; getApi returns HONGHU_REST_URL.
 */
package com.bridavio.p2plib.http.api;

public class Api {
    private final static String KT_REST_API = "https://iot.p2p.example/rest/";
    /**
     * Ends with a slash, which Retrofit requires of a base URL so that relative endpoint paths are
     * appended to it.
     */
    private final static String HONGHU_REST_URL = "https://meet.p2p.example/rest/";

    public static String getApi(){
        return HONGHU_REST_URL;
    }

}
