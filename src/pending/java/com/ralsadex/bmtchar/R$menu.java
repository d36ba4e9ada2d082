/*
 * Holds the integer ID of the single menu resource as a compile-time constant.
 */
package com.ralsadex.bmtchar;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
