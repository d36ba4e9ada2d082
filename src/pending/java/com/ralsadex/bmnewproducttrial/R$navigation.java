/*
 * Holds the int IDs of three navigation resources, each packed as 0x7F11 plus an entry index,
 * starting at entry 8.
 */
package com.ralsadex.bmnewproducttrial;

public final class R$navigation {
  public static final int nav_common_cardpager = 2131820552;
  
  public static final int trial_detail_footer_navigation = 2131820574;
  
  public static final int trial_detail_header_navigation = 2131820575;
  
  private R$navigation() {}
}
