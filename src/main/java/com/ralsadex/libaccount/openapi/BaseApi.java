package com.ralsadex.libaccount.openapi;

/**
 * Marker interface implemented by the APIs returned from {@link AccountBuilder#getApi(Class)}.
 */
public interface BaseApi {

}
