/*
 * Maps eight XML resource names to int ids that share the upper half 0x7f17. All of them are
 * compile-time constants that javac copies into the classes that read them, and the private
 * constructor stops instantiation.
 */
package com.ralsadex.notificationctrl;

public final class R$xml {
	public static final int file_paths = 0x7f170002;

	public static final int image_share_filepaths = 0x7f170003;

	public static final int standalone_badge = 0x7f170008;

	public static final int standalone_badge_gravity_bottom_end = 0x7f170009;

	public static final int standalone_badge_gravity_bottom_start = 0x7f17000a;

	public static final int standalone_badge_gravity_top_start = 0x7f17000b;

	public static final int standalone_badge_offset = 0x7f17000c;

	public static final int util_code_provider_paths = 0x7f17000d;

	private R$xml() {
	}
}
