/*
 * Holds one int constant, ucrop_menu_activity, and permits no instances.
 */
package com.ralsadex.bmpointcenter;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131689472;

  private R$menu() {}
}
