/*
 * Holds a single int constant and a private constructor that blocks instantiation.
 */
package com.ralsadex.bmad;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f120003;

  private R$plurals() {
  }
}
