/*
 * Holds one plurals resource ID, 2131886083, which packs as 0x7F120003.
 */
package com.ralsadex.bmnewproducttrial;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886083;
  
  private R$plurals() {}
}
