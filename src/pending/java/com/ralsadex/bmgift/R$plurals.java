/*
 * Holds one plurals resource ID as a compile-time int constant; nothing can instantiate the class.
 */
package com.ralsadex.bmgift;

public final class R$plurals {
	private R$plurals() {
	}

	public static final int mtrl_badge_content_description = 2131886083;
}
