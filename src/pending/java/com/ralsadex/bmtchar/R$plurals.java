/*
 * Holds the integer IDs of three plurals resources as compile-time constants, numbered
 * consecutively from 2131886081 to 2131886083.
 */
package com.ralsadex.bmtchar;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131886081;
    public static final int exo_controls_rewind_by_amount_description = 2131886082;
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
