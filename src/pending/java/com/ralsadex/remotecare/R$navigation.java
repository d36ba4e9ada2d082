/*
 * Holds one navigation ID, 0x7F110013: type byte 0x11, entry 19.
 */
package com.ralsadex.remotecare;

public final class R$navigation {
    public static final int navigation_remote_care_main = 2131820563;

    private R$navigation() {
    }
}
