/*
 * Holds one raw resource ID, with type byte 0x13 under package 0x7f.
 */
package com.ralsadex.bmphotovoltaic;

public final class R$raw {

    public static final int warner_tautz_off_broadway = 0x7f130006;

    private R$raw() {
    }
}
