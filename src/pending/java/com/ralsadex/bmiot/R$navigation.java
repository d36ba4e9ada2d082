/*
 * Lists navigation graph resource ids, each of the form 0x7f11xxxx. The type byte 0x11 keeps them
 * apart from the mipmap ids in 0x7f10xxxx, so no navigation id can equal an image id.
 */
package com.ralsadex.bmiot;

public final class R$navigation {
  public static final int air_intelligence_chat_nav = 0x7f110000;

  public static final int air_intelligence_nav = 0x7f110001;

  /**
   * 聊天助手
   */
  public static final int chat_asst_main = 0x7f110003;

  public static final int ir_remote_main = 0x7f110005;

  public static final int nav_appointment = 0x7f110006;

  public static final int nav_common_cardpager = 0x7f110008;

  /**
   * 群组导航
   */
  public static final int nav_group_control = 0x7f11000a;

  public static final int revert_config_nav_graph = 0x7f110016;

  /**
   * 通用视频列表nav graph
   */
  public static final int screen_comm_video_list_nav = 0x7f110018;

  public static final int screen_detail_nav_graph_main = 0x7f110019;

  public static final int screen_search_nav = 0x7f11001a;

  /**
   * The private constructor keeps the class a pure holder of constants.
   */
  private R$navigation() {}
}
