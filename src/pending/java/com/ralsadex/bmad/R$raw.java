/*
 * One compile-time int constant, copied into readers; the class is never instantiated.
 */
package com.ralsadex.bmad;

public final class R$raw {
  public static final int warner_tautz_off_broadway = 0x7f130006;

  private R$raw() {
  }
}
