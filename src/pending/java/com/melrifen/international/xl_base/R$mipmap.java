/*
 * Gives int ids for mipmap image resources, which are loaded with Resources.getDrawable or set on
 * an ImageView through setImageResource.
 */
package com.melrifen.international.xl_base;

public final class R$mipmap {
    public static final int close_circle_white = 2131755038;

    public static final int dream_line_icon = 2131755061;

    public static final int head_boy1 = 2131755063;

    public static final int head_boy2 = 2131755064;

    public static final int head_boy3 = 2131755065;

    public static final int head_boy4 = 2131755066;

    /**
     * Names are used exactly as declared, so code must spell head_gilr1 through head_gilr4 that
     * way to reach these images.
     */
    public static final int head_gilr1 = 2131755067;

    public static final int head_gilr2 = 2131755068;

    public static final int head_gilr3 = 2131755069;

    public static final int head_gilr4 = 2131755070;

    public static final int logo100001000000008 = 2131755326;

    public static final int wait_dialog_icon = 2131755347;

    public static final int xlkj_sunri_share_logo_icon = 2131755348;

    private R$mipmap() {
    }
}
