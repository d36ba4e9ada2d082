/*
 * Holds one plurals resource ID as an int constant with type byte 0x12.
 */
package com.ralsadex.bmdb;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f120003;

  private R$plurals() {}
}
