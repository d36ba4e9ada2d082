/*
 * Holds the one menu resource ID, type byte 0x0f under package 0x7f.
 */
package com.ralsadex.bmphotovoltaic;

public final class R$menu {

    public static final int ucrop_menu_activity = 0x7f0f0000;

    private R$menu() {
    }
}
