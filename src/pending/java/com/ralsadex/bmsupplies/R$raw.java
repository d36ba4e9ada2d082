/*
 * Holds the integer id of one raw resource file.
 */
package com.ralsadex.bmsupplies;

public final class R$raw {
   public static final int warner_tautz_off_broadway = 2131951622;

   private R$raw() {
   }
}
