/*
 * Runs a configuration request to a ConfigResult, throwing ConfigException on failure, and exposes
 * resume and dispose hooks.
 */
package com.ralsadex.libsoftap;

import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.api.ConfigResult;

public interface ConfigEngine {

    ConfigResult performConfig(ConfigRequest request) throws ConfigException;

    void resume();

    void dispose();
}
