/*
 * Holds a single menu resource ID, using type byte 0x0f, as a constant.
 */
package com.ralsadex.sobotchat;

public final class R$menu {
  public static final int ucrop_menu_activity=0x7f0f0000;

  private R$menu() {}
}
