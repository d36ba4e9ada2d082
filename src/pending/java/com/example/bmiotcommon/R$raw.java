/*
 * Holds one raw resource ID, with type byte 0x13 and entry index 6.
 */
package com.example.bmiotcommon;

public final class R$raw {
    public static final int warner_tautz_off_broadway = 0x7f130006;

    private R$raw() {}
}
