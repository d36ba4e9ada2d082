/*
 * Holds one plurals resource ID, using type byte 0x12, as a constant.
 */
package com.ralsadex.sobotchat;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f120003;

  private R$plurals() {}
}
