/*
 * Holds one raw resource id as an int constant in a class that cannot be instantiated.
 */
package com.calnevex;

public final class R$raw {
    public static final int warner_tautz_off_broadway = 2131951622;

    private R$raw() {
    }
}
