/*
 * Holds one raw resource ID, 2131951622, on a class with a private constructor.
 */
package com.ralsadex.multicard;

public final class R$raw {
  public static final int warner_tautz_off_broadway = 2131951622;

  private R$raw() {}
}
