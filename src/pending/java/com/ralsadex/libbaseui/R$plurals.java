/*
 * Holds a single plural-string resource identifier in a final, non-instantiable class.
 */
package com.ralsadex.libbaseui;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
