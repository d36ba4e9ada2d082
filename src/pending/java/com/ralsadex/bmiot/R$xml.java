/*
 * Holds ids of XML resources under type byte 0x17, which Resources.getXml parses into an
 * XmlResourceParser. The ids rise from 0x7f170000 to 0x7f17000d in name order, and each one stays
 * distinct from the ids in the other resource classes.
 */
package com.ralsadex.bmiot;

public final class R$xml {
  public static final int app_widget_2_2 = 0x7f170000;

  public static final int app_widget_5_2 = 0x7f170001;

  public static final int file_paths = 0x7f170002;

  public static final int image_share_filepaths = 0x7f170003;

  public static final int rn_dev_preferences = 0x7f170005;

  public static final int standalone_badge = 0x7f170008;

  public static final int standalone_badge_gravity_bottom_end = 0x7f170009;

  public static final int standalone_badge_gravity_bottom_start = 0x7f17000a;

  public static final int standalone_badge_gravity_top_start = 0x7f17000b;

  public static final int standalone_badge_offset = 0x7f17000c;

  public static final int util_code_provider_paths = 0x7f17000d;

  private R$xml() {}
}
