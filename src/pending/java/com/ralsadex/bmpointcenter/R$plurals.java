/*
 * Holds a single int constant; the private constructor forbids instances.
 */
package com.ralsadex.bmpointcenter;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886083;

  private R$plurals() {}
}
