/*
 * Holds a single int constant; the private constructor prevents instances.
 */
package com.ralsadex.bmpointcenter;

public final class R$raw {
  public static final int warner_tautz_off_broadway = 2131951622;

  private R$raw() {}
}
