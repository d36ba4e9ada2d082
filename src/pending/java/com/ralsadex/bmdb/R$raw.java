/*
 * Holds one raw resource ID as an int constant with type byte 0x13.
 */
package com.ralsadex.bmdb;

public final class R$raw {
  public static final int warner_tautz_off_broadway = 0x7f130006;

  private R$raw() {}
}
