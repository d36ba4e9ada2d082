/*
 * Holds one plurals resource ID, whose type byte is 0x12.
 */
package com.ralsadex.bmphotovoltaic;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 0x7f120003;

    private R$plurals() {
    }
}
