/*
 * Holds one plurals resource ID as a constant, on a class with no instances.
 */
package com.ralsadex.multicard;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886083;

  private R$plurals() {}
}
