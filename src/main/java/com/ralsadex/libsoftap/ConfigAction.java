/*
 * Declares one configuration step: a Callable that is attached to a request and middleware, can
 * time out, be resumed or disposed, and reports whether it succeeded and finished.
 */
package com.ralsadex.libsoftap;

import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.MiddleWare;

import java.util.concurrent.Callable;

public interface ConfigAction<V> extends Callable<V> {

    void onAttach(ConfigRequest request, MiddleWare middleWare);

    void onTimeout() throws ConfigException;

    void resume();

    void dispose();

    long timeout();

    boolean isSuccess();

    boolean hasFinished();
}
