/*
 * Holds one plurals resource id as an int constant in a class that cannot be instantiated.
 */
package com.calnevex;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
