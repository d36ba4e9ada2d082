/*
 * Gives three named plural strings fixed int ids from 2131886081 to 2131886083, with no instances
 * allowed.
 */
package com.ralsadex.devices;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131886081;
    public static final int exo_controls_rewind_by_amount_description = 2131886082;
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {}
}
