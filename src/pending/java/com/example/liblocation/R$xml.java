/*
 * Holds int ids for names under R$xml, rising in name order with a gap between 2132213763 and
 * 2132213768; as compile-time constants they are copied into readers, and no instance can be
 * created.
 */
package com.example.liblocation;

public final class R$xml {
    public static final int file_paths = 2132213762;
    public static final int image_share_filepaths = 2132213763;
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    public static final int util_code_provider_paths = 2132213773;

    private R$xml() {
    }
}
