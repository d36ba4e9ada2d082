/*
 * Holds two raw resource ids under type byte 0x13, entries 4 and 6.
 */
package com.ralsadex.bmpvaftersale;

public final class R$raw {
  public static final int picture_music = 0x7f130004;

  public static final int warner_tautz_off_broadway = 0x7f130006;

  private R$raw() {}
}
