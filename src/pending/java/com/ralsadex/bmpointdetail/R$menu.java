/*
 * Holds one menu resource ID: 2131689472, that is 0x7F0F0000.
 */
package com.ralsadex.bmpointdetail;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131689472;

  private R$menu() {
  }
}
