/*
 * Keeps strong references to the objects deposited into it, so they stay reachable as long as the
 * holder does. Instances can only be obtained through create.
 */
package com.ralsadex.tsmart.confignet.model.thread;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("JavadocReference")
public final class AutoReleaseNestedHolder {
    private List<Object> nestedObject = new ArrayList<Object>();

    private AutoReleaseNestedHolder() {}

    public static AutoReleaseNestedHolder create() {
        return new AutoReleaseNestedHolder();
    }


    /**
     * Called by the AutoReleaseRunnable constructor. Nothing is ever removed, so the list grows
     * with each deposit.
     */
    void deposit(final Object o) {
        this.nestedObject.add(o);
    }
}
