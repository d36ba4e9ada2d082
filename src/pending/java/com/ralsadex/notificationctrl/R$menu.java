/*
 * Holds one menu resource id as a compile-time int constant.
 */
package com.ralsadex.notificationctrl;

public final class R$menu {
	public static final int ucrop_menu_activity = 0x7f0f0000;

	private R$menu() {
	}
}
