/*
 * Passes the subscription's StatsCollector on success, or a reason string on failure.
 */
package com.bridavio.meetlib.callback;

import app.conference.StatsCollector;

public interface SubscriptionVideoToSubscriptionResultCallback {
    void onSuccess(StatsCollector userStatsCollector);

    void onFailure(String reasonStr);

}
