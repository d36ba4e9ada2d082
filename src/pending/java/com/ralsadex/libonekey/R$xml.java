/*
 * Holds one xml resource identifier, written in hexadecimal, as a constant.
 */
package com.ralsadex.libonekey;

public final class R$xml {

    public static final int util_code_provider_paths = 0x7f17000d;

    private R$xml() {
    }
}
