/*
 * Holds the single menu resource ID, 2131689472, which is 0x7F0F0000: type byte 0x0F, entry 0.
 */
package com.ralsadex.bmdashboard;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
