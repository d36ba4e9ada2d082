/*
 * Holds the launcher icon's mipmap resource ID as one constant with type byte 0x10.
 */
package com.ralsadex.bmdb;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f100078;

  private R$mipmap() {}
}
