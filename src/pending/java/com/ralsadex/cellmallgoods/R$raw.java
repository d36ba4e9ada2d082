/*
 * Holds one raw resource ID, 2131951622 (0x7F130006), which openRawResource takes to stream the
 * file's bytes.
 */
package com.ralsadex.cellmallgoods;

public final class R$raw {
    public static final int warner_tautz_off_broadway = 2131951622;

    private R$raw() {
    }
}
