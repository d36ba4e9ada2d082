/*
 * Final class with no members; it holds no state or behavior.
 */
package com.ralsadex.notificationctrl.utils;

public final class NotificationUtils {
}
