/*
 * Holds a single int constant, 2131689472, behind a private constructor.
 */
package com.ralsadex.bmdialog;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;

    private R$menu() {}
}
