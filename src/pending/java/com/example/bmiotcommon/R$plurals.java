/*
 * Holds one plural (quantity string) resource ID, with type byte 0x12.
 */
package com.example.bmiotcommon;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f120003;

    private R$plurals() {}
}
