/*
 * Outcome of a run that holds either bind data or a ConfigException, built only through its two
 * factories.
 */
package com.ralsadex.libsoftap.api;

import com.ralsadex.libsoftap.bean.BindResult;

public class ConfigResult {

    public final BindResult data;
    public final ConfigException ex;

    /**
     * Private, so every result comes from success or error.
     */
    private ConfigResult(BindResult data, ConfigException ex) {
        this.data = data;
        this.ex = ex;
    }

    public boolean success() {
        // Decided only by ex being absent, so success(null) still counts as a success and callers
        // must null-check data.
        return this.ex == null;
    }

    public static ConfigResult error(ConfigException ex) {
        return new ConfigResult(null, ex);
    }

    public static ConfigResult success(BindResult data) {
        return new ConfigResult(data, null);
    }

    @Override
    public String toString() {
        return "ConfigResult{" +
                "data=" + data +
                ", ex=" + ex +
                '}';
    }
}
