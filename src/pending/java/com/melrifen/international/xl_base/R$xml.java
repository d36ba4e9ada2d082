/*
 * Lists ids of XML resources, which callers open with Resources.getXml to get an XmlResourceParser
 * over the file's parsed elements.
 */
package com.melrifen.international.xl_base;

public final class R$xml {
    public static final int standalone_badge = 2132213768;

    public static final int standalone_badge_gravity_bottom_end = 2132213769;

    public static final int standalone_badge_gravity_bottom_start = 2132213770;

    public static final int standalone_badge_gravity_top_start = 2132213771;

    public static final int standalone_badge_offset = 2132213772;

    /**
     * Private so no instance is ever made.
     */
    private R$xml() {
    }
}
