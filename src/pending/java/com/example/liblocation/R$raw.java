/*
 * Holds one named int ID constant in a non-instantiable final class.
 */
package com.example.liblocation;

public final class R$raw {
    public static final int warner_tautz_off_broadway = 0x7f130006;

    private R$raw() {
    }
}
