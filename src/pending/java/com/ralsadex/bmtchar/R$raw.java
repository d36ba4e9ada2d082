/*
 * Holds compile-time integer IDs for two raw resources, 2131951620 and 2131951622.
 */
package com.ralsadex.bmtchar;

public final class R$raw {
    public static final int picture_music = 2131951620;
    public static final int warner_tautz_off_broadway = 2131951622;

    private R$raw() {
    }
}
