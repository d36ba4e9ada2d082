/*
 * Gives named xml files, such as the widget and file path definitions, fixed int ids from
 * 2132213760 to 2132213773. The private constructor blocks instances.
 */
package com.ralsadex.devices;

public final class R$xml {
    public static final int app_widget_2_2 = 2132213760;
    public static final int app_widget_5_2 = 2132213761;
    public static final int file_paths = 2132213762;
    public static final int image_share_filepaths = 2132213763;
    /**
     * file_paths is 2132213762, image_share_filepaths is 2132213763 and this entry is 2132213765,
     * so 2132213764 has no name here.
     */
    public static final int rn_dev_preferences = 2132213765;
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    public static final int util_code_provider_paths = 2132213773;

    private R$xml() {}
}
