package com.ralsadex.libsoftap.api;

import java.util.Map;

/**
 * Receives the progress codes of a config flow, with its parameters (bind code included).
 */
public interface IConfigureNetProcessDispatcher {

    void onProcessDispatch(Map<String, Object> params, int... processArray);
}
