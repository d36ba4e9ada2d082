/*
 * Holds one plurals ID, 0x7F120003, the key that getQuantityString takes to pick the text for a
 * count.
 */
package com.ralsadex.cellmallgoods;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
