/*
 * Holds one plurals resource ID, 2131886083, which is 0x7F120003: type byte 0x12, entry 3.
 */
package com.ralsadex.bmdashboard;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
