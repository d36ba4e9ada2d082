/*
 * Holds one menu resource id as an int constant in a class that cannot be instantiated.
 */
package com.calnevex;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
