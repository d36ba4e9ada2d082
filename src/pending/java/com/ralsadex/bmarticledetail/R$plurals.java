/*
 * Holds the int ID of the single plurals resource, 2131886083, as a compile-time constant.
 */
package com.ralsadex.bmarticledetail;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
