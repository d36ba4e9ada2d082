/*
 * Holds one named int ID constant in a non-instantiable final class.
 */
package com.example.liblocation;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f120003;

    private R$plurals() {
    }
}
