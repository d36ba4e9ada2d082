/*
 * A single notice that a subscription ended, with a message and a stream id.
 */
package com.bridavio.meetlib.callback;

public interface SubscriptionObserverCallback {

    void subscriptionEnd(String message,String streamId);
}
