/*
 * Exposes a URL and a header map through getters. The protected constructor passes three nulls to
 * the MediaServerBase.Item2 constructor.
 */
package com.ralsadex.tcastsdk.mediaserver;

import java.util.Map;

public final class ServerRequest extends MediaServerBase.Item2 {
    private String url;
    private Map<String, String> headers;

    public final String getUrl() {
        return url;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    protected ServerRequest(){
        super(null, null, null);
    }
}
