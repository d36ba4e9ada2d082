/*
 * Holds the integer ID of the single navigation resource as a compile-time constant.
 */
package com.ralsadex.bmtchar;

public final class R$navigation {
    public static final int nav_common_cardpager = 2131820552;

    private R$navigation() {
    }
}
