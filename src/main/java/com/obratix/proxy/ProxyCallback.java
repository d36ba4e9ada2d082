/*
 * Reports reachability and readiness with a device description, and an operation's outcome.
 */
package com.obratix.proxy;

public interface ProxyCallback {
    void onStateChanged(boolean deviceReachable, boolean proxyReady, String deviceDescription);
    void onResult(boolean success, String errorMessage);
}
