/*
 * Gives each of the five standalone_badge XML resource names a fixed int identifier. The values
 * run consecutively from 2132213768 to 2132213772.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin;

public final class R$xml {
  public static final int standalone_badge = 2132213768;

  public static final int standalone_badge_gravity_bottom_end = 2132213769;

  public static final int standalone_badge_gravity_bottom_start = 2132213770;

  public static final int standalone_badge_gravity_top_start = 2132213771;

  public static final int standalone_badge_offset = 2132213772;

  private R$xml() {}
}
