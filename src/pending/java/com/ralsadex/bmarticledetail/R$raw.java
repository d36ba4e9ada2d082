/*
 * Holds the int ID of the one raw resource, 2131951622, as a compile-time constant.
 */
package com.ralsadex.bmarticledetail;

public final class R$raw {
    public static final int warner_tautz_off_broadway = 2131951622;

    private R$raw() {
    }
}
