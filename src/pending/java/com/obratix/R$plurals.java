/*
 * Holds the int identifiers of three plurals resources, strings that Android selects by a
 * quantity.
 */
package com.obratix;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 2131886081;

  public static final int exo_controls_rewind_by_amount_description = 2131886082;

  public static final int mtrl_badge_content_description = 2131886083;

  private R$plurals() {
  }
}
