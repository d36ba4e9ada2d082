/*
 * Holds one int constant, 2131951622, and blocks instantiation with a private constructor.
 */
package com.ralsadex.bmdialog;

public final class R$raw {
    public static final int warner_tautz_off_broadway = 2131951622;

    private R$raw() {}
}
