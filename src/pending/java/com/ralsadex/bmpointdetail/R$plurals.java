/*
 * Holds one plurals resource ID, 2131886083, that is 0x7F120003.
 */
package com.ralsadex.bmpointdetail;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886083;

  private R$plurals() {
  }
}
