package com.ralsadex.libaccount.openapi;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the network API it was created from. applySchedulersForSingle() returns one of these.
 */
public final class ApiSingleTransformer implements SingleTransformer {
    public final AccountNetApi api;

    public ApiSingleTransformer(AccountNetApi api) {
        this.api = api;
    }

    /**
     * Runs the call on the IO scheduler and checks the answer with the api's error handler.
     */
    @Override
    public SingleSource apply(Single upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(api.getAppErrorHandler());
    }
}
