/*
 * Holds one plurals id, read with Resources.getQuantityString so the chosen text follows a count.
 */
package com.melrifen.international.xl_base;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
