/*
 * Holds named int constants for drawables, one per name, with values that start at 2131099648 and
 * rise by exactly one per line, so no two names in the class share a value. The names run in
 * ascending character-code order, which is also ascending value order. Callers only read the
 * static fields; there are no methods, and an instance carries no state. Each field is static
 * final with a constant initializer, so the Java compiler copies its value into every class that
 * uses it, and a changed value reaches such a class only when that class is recompiled.
 */
package app.ads;

/**
 * Declared final, so no subclass can add to or hide these constants; because they are compile-time
 * constants they can also be used as case labels in a switch, where the one-value-per-name rule
 * keeps labels from colliding.
 */
public final class DrawableRes {
    /**
     * First entry and base of the sequence: each field equals 2131099648 plus its zero-based
     * position, so abc_btn_check_material, the fourth entry, is 2131099648 + 3 = 2131099651.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
    public static final int abc_action_bar_item_background_material = 2131099649;
    public static final int abc_btn_borderless_material = 2131099650;
    public static final int abc_btn_check_material = 2131099651;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
    public static final int abc_btn_colored_material = 2131099654;
    public static final int abc_btn_default_mtrl_shape = 2131099655;
    public static final int abc_btn_radio_material = 2131099656;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
    public static final int abc_cab_background_internal_bg = 2131099661;
    public static final int abc_cab_background_top_material = 2131099662;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
    public static final int abc_control_background_material = 2131099664;
    public static final int abc_dialog_material_background = 2131099665;
    public static final int abc_edit_text_material = 2131099666;
    public static final int abc_ic_ab_back_material = 2131099667;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
    public static final int abc_ic_clear_material = 2131099669;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
    public static final int abc_ic_go_search_api_material = 2131099671;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099673;
    public static final int abc_ic_menu_overflow_material = 2131099674;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099677;
    public static final int abc_ic_search_api_material = 2131099678;
    public static final int abc_ic_star_black_16dp = 2131099679;
    public static final int abc_ic_star_black_36dp = 2131099680;
    public static final int abc_ic_star_black_48dp = 2131099681;
    public static final int abc_ic_star_half_black_16dp = 2131099682;
    public static final int abc_ic_star_half_black_36dp = 2131099683;
    public static final int abc_ic_star_half_black_48dp = 2131099684;
    public static final int abc_ic_voice_search_api_material = 2131099685;
    /**
     * Midpoint check of the step-of-one rule: this is the 39th entry, and 2131099648 + 38 =
     * 2131099686.
     */
    public static final int abc_item_background_holo_dark = 2131099686;
    public static final int abc_item_background_holo_light = 2131099687;
    public static final int abc_list_divider_material = 2131099688;
    public static final int abc_list_divider_mtrl_alpha = 2131099689;
    public static final int abc_list_focused_holo = 2131099690;
    public static final int abc_list_longpressed_holo = 2131099691;
    public static final int abc_list_pressed_holo_dark = 2131099692;
    public static final int abc_list_pressed_holo_light = 2131099693;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099694;
    public static final int abc_list_selector_background_transition_holo_light = 2131099695;
    public static final int abc_list_selector_disabled_holo_dark = 2131099696;
    public static final int abc_list_selector_disabled_holo_light = 2131099697;
    public static final int abc_list_selector_holo_dark = 2131099698;
    public static final int abc_list_selector_holo_light = 2131099699;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099700;
    public static final int abc_popup_background_mtrl_mult = 2131099701;
    public static final int abc_ratingbar_indicator_material = 2131099702;
    public static final int abc_ratingbar_material = 2131099703;
    public static final int abc_ratingbar_small_material = 2131099704;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099705;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099706;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099707;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099708;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099709;
    public static final int abc_seekbar_thumb_material = 2131099710;
    public static final int abc_seekbar_tick_mark_material = 2131099711;
    public static final int abc_seekbar_track_material = 2131099712;
    public static final int abc_spinner_mtrl_am_alpha = 2131099713;
    public static final int abc_spinner_textfield_background_material = 2131099714;
    public static final int abc_switch_thumb_material = 2131099715;
    public static final int abc_switch_track_mtrl_alpha = 2131099716;
    public static final int abc_tab_indicator_material = 2131099717;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099718;
    public static final int abc_text_cursor_material = 2131099719;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099720;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099721;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099722;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099723;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099724;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099725;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099726;
    public static final int abc_textfield_default_mtrl_alpha = 2131099727;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099728;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099729;
    public static final int abc_textfield_search_material = 2131099730;
    /**
     * Last of the names sharing the abc_ prefix; all 84 of them sit at offsets 0 to 83, so the
     * next name starts at offset 84.
     */
    public static final int abc_vector_test = 2131099731;
    /**
     * Offset 84 from the base: 2131099648 + 84 = 2131099732, the value given here.
     */
    public static final int bg_ad_cta = 2131099732;
    public static final int bg_ad_exit = 2131099733;
    public static final int btn_rate_point_hand = 2131099734;
    public static final int btn_rate_star_off = 2131099735;
    public static final int btn_rate_star_on = 2131099736;
    public static final int btn_rate_star_pre = 2131099737;
    /**
     * The sequence keeps its step of one across every change of name prefix, so the gap between
     * any two fields equals the number of lines between them, e.g. close minus bg_ad_cta is
     * 2131099738 - 2131099732 = 6.
     */
    public static final int close = 2131099738;
    public static final int common_full_open_on_phone = 2131099739;
    public static final int common_google_signin_btn_icon_dark = 2131099740;
    public static final int common_google_signin_btn_icon_dark_focused = 2131099741;
    public static final int common_google_signin_btn_icon_dark_normal = 2131099742;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131099743;
    public static final int common_google_signin_btn_icon_disabled = 2131099744;
    public static final int common_google_signin_btn_icon_light = 2131099745;
    public static final int common_google_signin_btn_icon_light_focused = 2131099746;
    public static final int common_google_signin_btn_icon_light_normal = 2131099747;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131099748;
    public static final int common_google_signin_btn_text_dark = 2131099749;
    public static final int common_google_signin_btn_text_dark_focused = 2131099750;
    public static final int common_google_signin_btn_text_dark_normal = 2131099751;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131099752;
    public static final int common_google_signin_btn_text_disabled = 2131099753;
    public static final int common_google_signin_btn_text_light = 2131099754;
    public static final int common_google_signin_btn_text_light_focused = 2131099755;
    public static final int common_google_signin_btn_text_light_normal = 2131099756;
    public static final int common_google_signin_btn_text_light_normal_background = 2131099757;
    public static final int googleg_disabled_color_18 = 2131099758;
    public static final int googleg_standard_color_18 = 2131099759;
    public static final int hot = 2131099760;
    public static final int ic_home_black_24dp = 2131099761;
    public static final int ic_info = 2131099762;
    public static final int ic_popup_close = 2131099763;
    public static final int ic_remove_ads = 2131099764;
    public static final int ic_resolve_loading = 2131099765;
    public static final int ic_reward_video = 2131099766;
    public static final int ic_share_black_24dp = 2131099767;
    public static final int ic_shutdown = 2131099768;
    public static final int ic_star_black_24dp = 2131099769;
    public static final int love = 2131099770;
    /**
     * The name message also appears in IdRes with a different value (2131165277 there), so the two
     * must be told apart by their class, not by the name.
     */
    public static final int message = 2131099771;
    public static final int more = 2131099772;
    /**
     * more1 directly follows more, one apart (2131099772 and 2131099773), because a name that
     * extends another sorts right after it.
     */
    public static final int more1 = 2131099773;
    public static final int notification_action_background = 2131099774;
    public static final int notification_bg = 2131099775;
    public static final int notification_bg_low = 2131099776;
    public static final int notification_bg_low_normal = 2131099777;
    public static final int notification_bg_low_pressed = 2131099778;
    public static final int notification_bg_normal = 2131099779;
    public static final int notification_bg_normal_pressed = 2131099780;
    public static final int notification_icon_background = 2131099781;
    public static final int notification_template_icon_bg = 2131099782;
    public static final int notification_template_icon_low_bg = 2131099783;
    public static final int notification_tile_bg = 2131099784;
    public static final int notify_panel_notification_icon_bg = 2131099785;
    public static final int progressbar_circle = 2131099786;
    public static final int rounded_background = 2131099787;
    public static final int rounded_white_background = 2131099788;
    public static final int screen_start_page = 2131099789;
    /**
     * Like message, share also exists in IdRes with another value (2131165320 there); the value
     * here is 2131099790.
     */
    public static final int share = 2131099790;
    public static final int tooltip_frame_dark = 2131099791;
    /**
     * Final entry, at offset 144: 2131099648 + 144 = 2131099792, so the class holds 145 values in
     * one unbroken run. All of them are positive and far below Integer.MAX_VALUE (2147483647).
     */
    public static final int tooltip_frame_light = 2131099792;

    /**
     * Public no-argument constructor; the object it makes has no instance fields, so every use of
     * this class goes through the static constants.
     */
    public DrawableRes() {
    }
}
