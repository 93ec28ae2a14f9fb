/*
 * Holds 83 public int constants in a final class with no methods. Their names are in alphabetical
 * order and their values rise strictly with them, from 0x7f0b0000 to 0x7f0b005b. Unlike the layout
 * constants, the values are not contiguous: that range spans 92 values, so nine values in it
 * belong to no name here. A value therefore cannot be worked out from its neighbour. As
 * compile-time constants, their literals are copied into readers, which see a new value only once
 * rebuilt.
 */
package app.ads;

/**
 * Final and without any constructor or method of its own, so its only use is reading the static
 * constants by name.
 */
public final class StringIds {
    /**
     * Values start here and rise by one per line up to abc_toolbar_collapse_description at
     * 0x7f0b0026.
     */
    public static final int abc_action_bar_home_description = 0x7f0b0000;
    public static final int abc_action_bar_up_description = 0x7f0b0001;
    public static final int abc_action_menu_overflow_description = 0x7f0b0002;
    public static final int abc_action_mode_done = 0x7f0b0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0b0005;
    public static final int abc_capital_off = 0x7f0b0006;
    public static final int abc_capital_on = 0x7f0b0007;
    public static final int abc_font_family_body_1_material = 0x7f0b0008;
    public static final int abc_font_family_body_2_material = 0x7f0b0009;
    public static final int abc_font_family_button_material = 0x7f0b000a;
    public static final int abc_font_family_caption_material = 0x7f0b000b;
    public static final int abc_font_family_display_1_material = 0x7f0b000c;
    public static final int abc_font_family_display_2_material = 0x7f0b000d;
    public static final int abc_font_family_display_3_material = 0x7f0b000e;
    public static final int abc_font_family_display_4_material = 0x7f0b000f;
    public static final int abc_font_family_headline_material = 0x7f0b0010;
    public static final int abc_font_family_menu_material = 0x7f0b0011;
    public static final int abc_font_family_subhead_material = 0x7f0b0012;
    public static final int abc_font_family_title_material = 0x7f0b0013;
    public static final int abc_menu_alt_shortcut_label = 0x7f0b0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0b0015;
    public static final int abc_menu_delete_shortcut_label = 0x7f0b0016;
    public static final int abc_menu_enter_shortcut_label = 0x7f0b0017;
    public static final int abc_menu_function_shortcut_label = 0x7f0b0018;
    public static final int abc_menu_meta_shortcut_label = 0x7f0b0019;
    public static final int abc_menu_shift_shortcut_label = 0x7f0b001a;
    public static final int abc_menu_space_shortcut_label = 0x7f0b001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f0b001c;
    public static final int abc_prepend_shortcut_label = 0x7f0b001d;
    public static final int abc_search_hint = 0x7f0b001e;
    public static final int abc_searchview_description_clear = 0x7f0b001f;
    public static final int abc_searchview_description_query = 0x7f0b0020;
    public static final int abc_searchview_description_search = 0x7f0b0021;
    public static final int abc_searchview_description_submit = 0x7f0b0022;
    public static final int abc_searchview_description_voice = 0x7f0b0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0b0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b0025;
    public static final int abc_toolbar_collapse_description = 0x7f0b0026;
    /**
     * Jumps from 0x7f0b0026 to 0x7f0b0028, the first of four skips. From here each line adds one
     * through common_signin_button_text_long at 0x7f0b0039.
     */
    public static final int common_google_play_services_enable_button = 0x7f0b0028;
    public static final int common_google_play_services_enable_text = 0x7f0b0029;
    public static final int common_google_play_services_enable_title = 0x7f0b002a;
    public static final int common_google_play_services_install_button = 0x7f0b002b;
    public static final int common_google_play_services_install_text = 0x7f0b002c;
    public static final int common_google_play_services_install_title = 0x7f0b002d;
    public static final int common_google_play_services_notification_channel_name = 0x7f0b002e;
    public static final int common_google_play_services_notification_ticker = 0x7f0b002f;
    public static final int common_google_play_services_unknown_issue = 0x7f0b0030;
    public static final int common_google_play_services_unsupported_text = 0x7f0b0031;
    public static final int common_google_play_services_update_button = 0x7f0b0032;
    public static final int common_google_play_services_update_text = 0x7f0b0033;
    public static final int common_google_play_services_update_title = 0x7f0b0034;
    public static final int common_google_play_services_updating_text = 0x7f0b0035;
    public static final int common_google_play_services_wear_update_text = 0x7f0b0036;
    public static final int common_open_on_phone = 0x7f0b0037;
    public static final int common_signin_button_text = 0x7f0b0038;
    public static final int common_signin_button_text_long = 0x7f0b0039;
    /**
     * Skips 0x7f0b003a; values then rise by one through feedback_tip at 0x7f0b003e.
     */
    public static final int email_chooser_title = 0x7f0b003b;
    public static final int fcm_fallback_notification_channel_label = 0x7f0b003c;
    public static final int feedback_format = 0x7f0b003d;
    public static final int feedback_tip = 0x7f0b003e;
    /**
     * Largest jump in the class: six values, 0x7f0b003f through 0x7f0b0044, lie between
     * feedback_tip and loading.
     */
    public static final int loading = 0x7f0b0045;
    /**
     * Skips 0x7f0b0046. From here every line adds exactly one, up to tap_rate_tip at 0x7f0b005b,
     * the last and highest value.
     */
    public static final int purchase_button_txt = 0x7f0b0047;
    public static final int rate = 0x7f0b0048;
    public static final int rate_title = 0x7f0b0049;
    public static final int remove_ads = 0x7f0b004a;
    public static final int remove_ads_forever_tip = 0x7f0b004b;
    public static final int remove_ads_reward_success = 0x7f0b004c;
    public static final int remove_ads_reward_tip = 0x7f0b004d;
    public static final int remove_ads_success = 0x7f0b004e;
    public static final int reward_ads_error = 0x7f0b004f;
    public static final int reward_button_txt = 0x7f0b0050;
    /**
     * s1 through s7 take seven consecutive values, 0x7f0b0051 to 0x7f0b0057. They sort before
     * search_menu_title because '1' precedes 'e' in character order.
     */
    public static final int s1 = 0x7f0b0051;
    public static final int s2 = 0x7f0b0052;
    public static final int s3 = 0x7f0b0053;
    public static final int s4 = 0x7f0b0054;
    public static final int s5 = 0x7f0b0055;
    public static final int s6 = 0x7f0b0056;
    public static final int s7 = 0x7f0b0057;
    public static final int search_menu_title = 0x7f0b0058;
    public static final int ssl_error_tip = 0x7f0b0059;
    public static final int status_bar_notification_info_overflow = 0x7f0b005a;
    public static final int tap_rate_tip = 0x7f0b005b;
}
