/*
 * Gives each interpolator resource name a fixed int identifier that other code can use as a
 * compile-time constant. The private constructor means no instance is created from outside.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin;

public final class R$interpolator {
  /**
   * The values go up by one in declaration order, from 2131558400 here to 2131558410 for
   * mtrl_linear_out_slow_in.
   */
  public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;

  public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;

  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;

  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;

  public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;

  public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;

  public static final int fast_out_slow_in = 2131558406;

  public static final int mtrl_fast_out_linear_in = 2131558407;

  public static final int mtrl_fast_out_slow_in = 2131558408;

  public static final int mtrl_linear = 2131558409;

  public static final int mtrl_linear_out_slow_in = 2131558410;

  private R$interpolator() {}
}
