/*
 * Holds one raw resource ID as a constant; the private constructor prevents instances.
 */
package com.ralsadex.bmaddress;

public final class R$raw {
    public static final int warner_tautz_off_broadway = 2131951622;

    private R$raw() {
    }
}
