/*
 * Maps string names to fixed int identifiers exposed as static fields of an uninstantiable final
 * class. Most fields are compile-time constants whose values callers embed when compiled, while
 * the five onekey_ fields are blank finals filled in by the static initializer, so callers fetch
 * them from this class at run time. Because those five are not constant expressions, they cannot
 * appear as switch case labels, whereas the other fields can.
 */
package com.ralsadex.libonekey;

/**
 * Final and holding only static members, so it acts as a namespace for the identifiers.
 */
public final class R$string {

    /**
     * Literal initializer makes this a constant expression; 2132017153 through 2132017179 form an
     * unbroken run of one value per field, ending at abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2132017153;
    public static final int abc_action_bar_up_description = 2132017154;
    public static final int abc_action_menu_overflow_description = 2132017155;
    public static final int abc_action_mode_done = 2132017156;
    public static final int abc_activity_chooser_view_see_all = 2132017157;
    public static final int abc_activitychooserview_choose_application = 2132017158;
    public static final int abc_capital_off = 2132017159;
    public static final int abc_capital_on = 2132017160;
    public static final int abc_menu_alt_shortcut_label = 2132017161;
    public static final int abc_menu_ctrl_shortcut_label = 2132017162;
    public static final int abc_menu_delete_shortcut_label = 2132017163;
    public static final int abc_menu_enter_shortcut_label = 2132017164;
    public static final int abc_menu_function_shortcut_label = 2132017165;
    public static final int abc_menu_meta_shortcut_label = 2132017166;
    public static final int abc_menu_shift_shortcut_label = 2132017167;
    public static final int abc_menu_space_shortcut_label = 2132017168;
    public static final int abc_menu_sym_shortcut_label = 2132017169;
    public static final int abc_prepend_shortcut_label = 2132017170;
    public static final int abc_search_hint = 2132017171;
    public static final int abc_searchview_description_clear = 2132017172;
    public static final int abc_searchview_description_query = 2132017173;
    public static final int abc_searchview_description_search = 2132017174;
    public static final int abc_searchview_description_submit = 2132017175;
    public static final int abc_searchview_description_voice = 2132017176;
    public static final int abc_shareactionprovider_share_with = 2132017177;
    public static final int abc_shareactionprovider_share_with_application = 2132017178;
    public static final int abc_toolbar_collapse_description = 2132017179;
    /**
     * The run breaks here: 2132017308 is 129 above the previous id, so ids cannot be computed by
     * offset from earlier fields.
     */
    public static final int androidx_startup = 2132017308;
    /**
     * 2132017310 skips 2132017309, so even neighbouring fields are not guaranteed to differ by
     * one.
     */
    public static final int app_name = 2132017310;
    /**
     * First of five blank finals; without a literal initializer they are read from this class at
     * every use rather than copied into callers.
     */
    public static final int onekey_mobile_service;
    public static final int onekey_privacy;
    public static final int onekey_service;
    public static final int onekey_tianyi_service;
    public static final int onekey_unicom_service;
    /**
     * Resumes the constant fields; 2132019797 is above the five ids assigned in the static block,
     * so numeric order still follows field order.
     */
    public static final int search_menu_title = 2132019797;
    public static final int status_bar_notification_info_overflow = 2132020480;
    public static final int umcsdk_account_login = 2132020822;
    public static final int umcsdk_account_name = 2132020823;
    public static final int umcsdk_auto_login = 2132020824;
    public static final int umcsdk_auto_login_ing = 2132020825;
    public static final int umcsdk_capability = 2132020826;
    public static final int umcsdk_capaids_text = 2132020827;
    /**
     * Value 2132020829 skips 2132020828, which no field here uses.
     */
    public static final int umcsdk_cmcc_wap = 2132020829;
    public static final int umcsdk_cmcc_wifi = 2132020830;
    public static final int umcsdk_get = 2132020831;
    public static final int umcsdk_get_sms_code = 2132020832;
    public static final int umcsdk_getphonenumber_timeout = 2132020833;
    public static final int umcsdk_getsmscode_failure = 2132020834;
    public static final int umcsdk_hint_passwd = 2132020835;
    public static final int umcsdk_hint_username = 2132020836;
    public static final int umcsdk_local_mobile = 2132020837;
    public static final int umcsdk_login = 2132020838;
    public static final int umcsdk_login_account_info_expire = 2132020839;
    public static final int umcsdk_login_failure = 2132020840;
    public static final int umcsdk_login_ing = 2132020841;
    public static final int umcsdk_login_limit = 2132020842;
    public static final int umcsdk_login_other_number = 2132020843;
    public static final int umcsdk_login_owner_number = 2132020844;
    public static final int umcsdk_login_success = 2132020845;
    public static final int umcsdk_network_error = 2132020846;
    public static final int umcsdk_oauth_version_name = 2132020847;
    public static final int umcsdk_openapi_error = 2132020848;
    public static final int umcsdk_other_wap = 2132020849;
    public static final int umcsdk_other_wifi = 2132020850;
    public static final int umcsdk_permission = 2132020851;
    public static final int umcsdk_permission_no = 2132020852;
    public static final int umcsdk_permission_ok = 2132020853;
    public static final int umcsdk_permission_tips = 2132020854;
    public static final int umcsdk_phonenumber_failure = 2132020855;
    public static final int umcsdk_pref_about = 2132020856;
    public static final int umcsdk_pref_item1 = 2132020857;
    public static final int umcsdk_pref_item2 = 2132020858;
    public static final int umcsdk_pref_value1 = 2132020859;
    public static final int umcsdk_pref_value2 = 2132020860;
    public static final int umcsdk_sms_login = 2132020861;
    public static final int umcsdk_smscode_error = 2132020862;
    public static final int umcsdk_smscode_wait_time = 2132020863;
    public static final int umcsdk_smslogin_failure = 2132020864;
    public static final int umcsdk_sure = 2132020865;
    public static final int umcsdk_switch_account = 2132020866;
    public static final int umcsdk_verify_identity = 2132020867;
    public static final int umcsdk_version_name = 2132020868;
    /**
     * Highest id in the class, 2132020997, which is 129 above umcsdk_version_name.
     */
    public static final int yd_privacy_agree = 2132020997;

    static {
        // These five values are consecutive, 2132019145 to 2132019149, matching the field order of
        // the blank finals.
        onekey_mobile_service = 2132019145;
        onekey_privacy = 2132019146;
        onekey_service = 2132019147;
        onekey_tianyi_service = 2132019148;
        onekey_unicom_service = 2132019149;
    }

    /**
     * Private, empty constructor so the class cannot be instantiated from outside.
     */
    private R$string() {
    }
}
