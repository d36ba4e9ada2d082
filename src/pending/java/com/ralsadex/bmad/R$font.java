/*
 * Holds one font resource id, din_medium, at 0x7f090000.
 */
package com.ralsadex.bmad;

public final class R$font {
  public static final int din_medium = 0x7f090000;

  private R$font() {}
}
