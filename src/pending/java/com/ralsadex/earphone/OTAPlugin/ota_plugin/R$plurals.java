/*
 * Gives the single plural resource declared here a fixed int identifier.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886083;

  private R$plurals() {}
}
