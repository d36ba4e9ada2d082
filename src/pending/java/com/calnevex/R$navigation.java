/*
 * Holds one navigation resource id as an int constant in a class that cannot be instantiated.
 */
package com.calnevex;

public final class R$navigation {
    public static final int ir_remote_main = 2131820549;

    private R$navigation() {
    }
}
