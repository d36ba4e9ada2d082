/*
 * Holds the int keys for the app's integer resources, which a lookup such as Resources.getInteger
 * takes to fetch the configured value; no field holds that value itself. Android packs such an ID
 * as a package byte, a type byte and a 16-bit entry index, so 2131492864 is 0x7F0C0000: package
 * 0x7F, type 0x0C, entry 0.
 */
package com.ralsadex.cellmallgoods;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    public static final int app_bar_elevation_anim_duration = 2131492868;
    public static final int bottom_sheet_slide_duration = 2131492869;
    public static final int cancel_button_image_alpha = 2131492870;
    public static final int config_tooltipAnimTime = 2131492872;
    public static final int design_snackbar_text_max_lines = 2131492877;
    public static final int design_tab_indicator_anim_duration_ms = 2131492878;
    public static final int hide_password_duration = 2131492882;
    public static final int mtrl_badge_max_character_count = 2131492883;
    public static final int mtrl_btn_anim_delay_ms = 2131492884;
    public static final int mtrl_btn_anim_duration_ms = 2131492885;
    public static final int mtrl_calendar_header_orientation = 2131492886;
    public static final int mtrl_calendar_selection_text_lines = 2131492887;
    public static final int mtrl_calendar_year_selector_span = 2131492888;
    public static final int mtrl_card_anim_delay_ms = 2131492889;
    public static final int mtrl_card_anim_duration_ms = 2131492890;
    public static final int mtrl_chip_anim_duration = 2131492891;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492892;
    public static final int show_password_duration = 2131492895;
    /**
     * This is the highest ID here, 0x7F0C0024 (entry 36). IDs rise in the same order as the names
     * compared by character code, and that holds for every field in this class.
     */
    public static final int status_bar_notification_info_maxnum = 2131492900;

    private R$integer() {
    }
}
