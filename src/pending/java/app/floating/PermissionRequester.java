package app.floating;

import qx.c0_2;

import xx.l_2;

public interface PermissionRequester {
    /**
     * result receives the outcome of the request as a Boolean.
     */
    void requestPermission(String name, l_2<? super Boolean, c0_2> result);
}
