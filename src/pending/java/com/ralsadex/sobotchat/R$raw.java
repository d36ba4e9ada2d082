/*
 * Holds one raw resource ID, using type byte 0x13, as a constant.
 */
package com.ralsadex.sobotchat;

public final class R$raw {
  public static final int warner_tautz_off_broadway=0x7f130006;

  private R$raw() {}
}
