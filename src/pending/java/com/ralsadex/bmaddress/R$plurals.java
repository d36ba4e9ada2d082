/*
 * Holds one plurals resource ID as a constant; the private constructor prevents instances.
 */
package com.ralsadex.bmaddress;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886083;

    private R$plurals() {
    }
}
