/*
 * Debounces taps with one static timestamp shared by all callers: a call less than 500 ms after
 * the last accepted call counts as a repeat and is not recorded.
 */
package com.ralsadex.libaccount.ui;

public class ButtonUtils {
  private static long lastClickTime = 0;

  /**
   * 是否为快速重复点击
   *
   * @return true ：是
   */
  public static boolean isFastDoubleClick() {
    long currentTime = System.currentTimeMillis();
    long diffTime = currentTime - lastClickTime;
    if (0 < diffTime && diffTime < 500) {
      return true;
    }
    lastClickTime = currentTime;
    return false;
  }
}
