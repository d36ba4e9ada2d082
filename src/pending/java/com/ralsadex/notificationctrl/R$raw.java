/*
 * Holds one raw resource id as a compile-time int constant.
 */
package com.ralsadex.notificationctrl;

public final class R$raw {
	public static final int warner_tautz_off_broadway = 0x7f130006;

	private R$raw() {
	}
}
