package com.ralsadex.bmreact.device.rnpackage.video.rtc;

/**
 * Possible outcomes of handling an action, including the member limit being reached.
 */
public enum ActionResult {
  AcceptAction,
  IgnoreAction,
  MemberIsFull,
}
