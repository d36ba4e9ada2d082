/*
 * Maps layout names to fixed int identifiers, held as static fields of a class that is never
 * instantiated. Most are compile-time constants, so callers copy the values when compiled.
 * onekey_privacy_bar alone is assigned in the static initializer, so callers read it from this
 * class at run time. Values rise with field order but leave gaps, so no identifier can be derived
 * from another.
 */
package com.ralsadex.libonekey;

/**
 * Declared final with only static members, so the class serves purely as a namespace and nothing
 * can extend it.
 */
public final class R$layout {

    /**
     * Initialised with a literal, so this is a constant expression: callers compiled against it
     * embed 2131623936 directly and keep that value until they are recompiled.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * The sequence jumps here from 2131623963 to 2131624391, a gap of 428, so adding an offset to
     * an earlier id never yields this one.
     */
    public static final int custom_dialog = 2131624391;
    public static final int notification_action = 2131625348;
    public static final int notification_action_tombstone = 2131625349;
    public static final int notification_media_action = 2131625352;
    public static final int notification_media_cancel_action = 2131625353;
    public static final int notification_template_big_media = 2131625354;
    public static final int notification_template_big_media_custom = 2131625355;
    public static final int notification_template_big_media_narrow = 2131625356;
    public static final int notification_template_big_media_narrow_custom = 2131625357;
    public static final int notification_template_custom_big = 2131625358;
    public static final int notification_template_icon_group = 2131625359;
    public static final int notification_template_lines_media = 2131625360;
    public static final int notification_template_media = 2131625361;
    public static final int notification_template_media_custom = 2131625362;
    public static final int notification_template_part_chronometer = 2131625363;
    public static final int notification_template_part_time = 2131625364;
    /**
     * Blank final with no initializer, so it is not a constant expression; every use reads the
     * field at run time, and it cannot serve as a switch case label.
     */
    public static final int onekey_privacy_bar;
    public static final int select_dialog_item_material = 2131625632;
    public static final int select_dialog_multichoice_material = 2131625633;
    public static final int select_dialog_singlechoice_material = 2131625634;
    public static final int support_simple_spinner_dropdown_item = 2131625898;
    public static final int yd_activity_protocol_detail = 2131626026;
    public static final int yd_activity_quick_login = 2131626027;
    public static final int yd_activity_quick_login_cm = 2131626028;
    public static final int yd_layout_loading = 2131626033;
    public static final int yd_quick_login_body = 2131626034;
    public static final int yd_quick_login_navigation_bar = 2131626035;
    public static final int yd_quick_login_privacy = 2131626036;

    static {
        onekey_privacy_bar = 2131625365;
    }

    /**
     * Private and empty so that no instance of this holder can be created from outside.
     */
    private R$layout() {
    }
}
