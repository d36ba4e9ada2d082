/*
 * Holds the one menu resource ID as an int constant, and the private constructor blocks instances.
 */
package com.ralsadex.bmgift;

public final class R$menu {
	private R$menu() {
	}

	public static final int ucrop_menu_activity = 2131689472;
}
