/*
 * Holds raw resource IDs, type byte 0x13; 2131951616 is 0x7F130000, entry 0.
 */
package com.ralsadex.remotecare;

public final class R$raw {
    public static final int calling_sound = 2131951616;
    public static final int warner_tautz_off_broadway = 2131951622;

    private R$raw() {
    }
}
