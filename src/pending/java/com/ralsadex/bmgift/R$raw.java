/*
 * Holds one raw resource ID as a compile-time int constant; the class cannot be instantiated.
 */
package com.ralsadex.bmgift;

public final class R$raw {
	private R$raw() {
	}

	public static final int warner_tautz_off_broadway = 2131951622;
}
