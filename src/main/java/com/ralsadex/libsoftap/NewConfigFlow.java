/*
 * Runs the ConfigAction list set on it for a request to produce a BindResult, and exposes the step
 * currently running along with a dispose hook.
 */
package com.ralsadex.libsoftap;

import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.BindResult;

import java.util.List;

public interface NewConfigFlow {

    BindResult process(ConfigRequest request) throws ConfigException;

    ConfigAction getCurrentAction();

    void setConfigActions(List<ConfigAction> actions);

    void dispose();
}
