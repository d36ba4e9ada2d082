/*
 * Holds the single menu ID, 0x7F0F0000: package 0x7F, menu type byte 0x0F, entry 0.
 */
package com.ralsadex.remotecare;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
