/*
 * Holds one plurals resource id as a compile-time int constant.
 */
package com.ralsadex.notificationctrl;

public final class R$plurals {
	public static final int mtrl_badge_content_description = 0x7f120003;

	private R$plurals() {
	}
}
