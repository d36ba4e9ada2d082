/*
 * Holds one navigation resource ID, 2131820556, that is 0x7F11000C.
 */
package com.ralsadex.bmpointdetail;

public final class R$navigation {
  public static final int nav_point_detail = 2131820556;

  private R$navigation() {
  }
}
