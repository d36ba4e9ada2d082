/*
 * Contract for work that can be canceled and asked whether it has been canceled.
 */
package com.ralsadex.tsmart.confignet.model.thread;

@SuppressWarnings("JavadocReference")
public interface Cancelable {
    void cancel();
    boolean isCanceled();
}
