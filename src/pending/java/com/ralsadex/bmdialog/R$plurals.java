/*
 * Holds one int constant, 2131886083, and blocks instantiation with a private constructor.
 */
package com.ralsadex.bmdialog;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {}
}
