package com.ralsadex.libaccount.openapi;

import io.reactivex.SingleTransformer;

/**
 * Keeps the network API it was created from. applySchedulersForSingle() returns one of these.
 */
public final class ApiSingleTransformer implements SingleTransformer {
    public final AccountNetApi api;

    public ApiSingleTransformer(AccountNetApi api) {
        this.api = api;
    }
}
