/*
 * Holds one plurals resource id as an inlined integer constant.
 */
package com.ralsadex.bmsupplies;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131886083;

   private R$plurals() {
   }
}
