/*
 * Callback contract for reporting a share failure with an error payload.
 */
package com.ralsadex.libshare;

public interface ShareCallback<T,E>{
    void onError(E errorMgs);
}
