/*
 * Holds the int ID of the one menu resource, 2131689472, which is 0x7F0F0000.
 */
package com.ralsadex.bmarticledetail;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
