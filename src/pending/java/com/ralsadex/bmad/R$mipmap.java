/*
 * Holds one int constant, ic_launcher, and cannot be instantiated.
 */
package com.ralsadex.bmad;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f100078;

  private R$mipmap() {
  }
}
