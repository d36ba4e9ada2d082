package com.ralsadex.libsoftap.api;

/**
 * Handed to the app's ConfigApiCallback with each step that waits on the app: the step ends when
 * the app resolves or rejects it.
 */
public interface ConfigController {

    void resolve(Object result);

    void reject(String message);

    void dispatchExtra(String extra, int status, boolean silently);
}
