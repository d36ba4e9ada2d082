/*
 * Holds the single mipmap resource ID, 2131755128, on a class with no instances.
 */
package com.ralsadex.multicard;

public final class R$mipmap {
  public static final int ic_launcher = 2131755128;

  private R$mipmap() {}
}
