/*
 * Maps XML resource names to int IDs of type byte 0x17. For example, 2132213762 is 0x7F170002,
 * entry index 2.
 */
package com.ralsadex.bmarticledetail;

public final class R$xml {
    public static final int file_paths = 2132213762;
    public static final int image_share_filepaths = 2132213763;
    /**
     * The standalone_badge entries run without a gap from 2132213768, five above
     * image_share_filepaths, and util_code_provider_paths continues at 2132213773.
     */
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    public static final int util_code_provider_paths = 2132213773;

    private R$xml() {
    }
}
