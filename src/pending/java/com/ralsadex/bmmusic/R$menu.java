/*
 * Holds the one menu resource identifier as a non-instantiable constant.
 */
package com.ralsadex.bmmusic;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
