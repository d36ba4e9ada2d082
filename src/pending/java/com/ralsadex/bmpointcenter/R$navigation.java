/*
 * Holds three int constants in name order with rising values, and forbids instances.
 */
package com.ralsadex.bmpointcenter;

public final class R$navigation {
  public static final int nav_common_cardpager = 2131820552;

  public static final int nav_point_task_detail = 2131820557;

  public static final int nav_point_task_list = 2131820558;

  private R$navigation() {}
}
