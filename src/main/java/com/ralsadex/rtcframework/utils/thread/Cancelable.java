package com.ralsadex.rtcframework.utils.thread;

/**
 * A scheduled job of ThreadPoolUtil that can be called off before (or between) its runs.
 */
public interface Cancelable {

    void cancel();

    boolean isCanceled();
}
