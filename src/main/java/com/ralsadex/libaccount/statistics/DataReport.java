/*
 * Sink for analytics events, each given as a key and a parameter map.
 */
package com.ralsadex.libaccount.statistics;

import java.util.Map;

public interface DataReport {
    void track(String key, Map<String ,Object> param);

}
