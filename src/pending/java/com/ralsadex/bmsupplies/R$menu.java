/*
 * Holds one menu resource id as a compile-time integer constant.
 */
package com.ralsadex.bmsupplies;

public final class R$menu {
   public static final int ucrop_menu_activity = 2131689472;

   private R$menu() {
   }
}
