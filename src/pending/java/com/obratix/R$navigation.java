/*
 * Holds int identifiers for navigation resources, one public static final constant per name, in a
 * class that cannot be instantiated. The values rise with the alphabetical names but skip numbers,
 * as from 2131820554 to 2131820566.
 */
package com.obratix;

public final class R$navigation {
  public static final int air_intelligence_chat_nav = 2131820544;

  public static final int air_intelligence_nav = 2131820545;

  public static final int chat_asst_main = 2131820547;

  public static final int ir_remote_main = 2131820549;

  public static final int nav_appointment = 2131820550;

  public static final int nav_common_cardpager = 2131820552;

  public static final int nav_config_device = 2131820553;

  public static final int nav_group_control = 2131820554;

  public static final int revert_config_nav_graph = 2131820566;

  public static final int screen_comm_video_list_nav = 2131820568;

  public static final int screen_detail_nav_graph_main = 2131820569;

  public static final int screen_search_nav = 2131820570;

  public static final int search_city_navigation = 2131820571;

  public static final int search_stores_navigation = 2131820572;

  /**
   * The private constructor keeps this constant holder from being instantiated.
   */
  private R$navigation() {
  }
}
