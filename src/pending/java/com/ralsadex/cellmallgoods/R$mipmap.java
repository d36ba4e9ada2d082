/*
 * Holds one mipmap ID, 2131755128 = 0x7F100078 (type byte 0x10, entry 120), for ic_launcher.
 */
package com.ralsadex.cellmallgoods;

public final class R$mipmap {
    public static final int ic_launcher = 2131755128;

    private R$mipmap() {
    }
}
