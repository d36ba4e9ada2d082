/*
 * Holds the single menu resource id, entry 0 under type byte 0x0f.
 */
package com.ralsadex.bmpvaftersale;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0f0000;

  private R$menu() {}
}
