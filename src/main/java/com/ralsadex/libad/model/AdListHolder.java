/*
 * Generic holder for three lists of the same element type. Each list starts empty and is exposed
 * as the live instance, so callers fill it directly.
 */
package com.ralsadex.libad.model;

import java.util.ArrayList;
import java.util.List;

public class AdListHolder<T> {
    private List<T> primaryList = new ArrayList<>();
    private List<T> secondaryList = new ArrayList<>();
    private List<T> tertiaryList = new ArrayList<>();

    public List<T> getTertiaryList() {
        return tertiaryList;
    }

    public List<T> getPrimaryList() {
        return primaryList;
    }

    public List<T> getSecondaryList() {
        return secondaryList;
    }
}
