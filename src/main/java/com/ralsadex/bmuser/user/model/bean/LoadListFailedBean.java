/*
 * Immutable holder for the Throwable from a failed list load.
 */
package com.ralsadex.bmuser.user.model.bean;

public final class LoadListFailedBean {

    private final Throwable e;
    public LoadListFailedBean(Throwable e) {
        this.e =e;
    }

    public final Throwable getE() {
        return e;
    }

}
