/*
 * Holds the int ID of the single navigation resource, 2131820552, as a compile-time constant.
 */
package com.ralsadex.bmarticledetail;

public final class R$navigation {
    public static final int nav_common_cardpager = 2131820552;

    private R$navigation() {
    }
}
