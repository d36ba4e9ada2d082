/*
 * Holds one menu resource ID as a constant; the private constructor prevents instances.
 */
package com.ralsadex.bmaddress;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
