/*
 * Holds one raw resource ID, 2131951622, that is 0x7F130006.
 */
package com.ralsadex.bmpointdetail;

public final class R$raw {
  public static final int warner_tautz_off_broadway = 2131951622;

  private R$raw() {
  }
}
