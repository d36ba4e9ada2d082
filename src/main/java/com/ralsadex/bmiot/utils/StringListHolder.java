package com.ralsadex.bmiot.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one process-wide mutable string list. getValues returns the same static list on every
 * call, so all callers read and change the same contents.
 */
public final class StringListHolder {

    private StringListHolder() {
    }

    public static final StringListHolder instance = new StringListHolder();


    private static final List<String> values = new ArrayList();


    public static final List<String> getValues() {
        return values;
    }
}
