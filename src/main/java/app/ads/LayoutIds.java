/*
 * Holds 48 public int constants in a final class with no methods. Their names are in alphabetical
 * order, and their values rise by one in that same order. They are static final primitives set
 * from literals, so Java copies each value into any class that reads it. A changed value therefore
 * reaches a caller only after that caller is recompiled.
 */
package app.ads;

/**
 * Final, so it cannot be subclassed; the implicit public constructor still allows an instance, but
 * an instance carries no state.
 */
public final class LayoutIds {
    /**
     * Lowest value here; each line below adds exactly one, so the 48 names cover 0x7f090000
     * through 0x7f09002f with no value shared or skipped.
     */
    public static final int abc_action_bar_title_item = 0x7f090000;
    public static final int abc_action_bar_up_container = 0x7f090001;
    public static final int abc_action_menu_item_layout = 0x7f090002;
    public static final int abc_action_menu_layout = 0x7f090003;
    public static final int abc_action_mode_bar = 0x7f090004;
    public static final int abc_action_mode_close_item_material = 0x7f090005;
    public static final int abc_activity_chooser_view = 0x7f090006;
    public static final int abc_activity_chooser_view_list_item = 0x7f090007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f090008;
    public static final int abc_alert_dialog_material = 0x7f090009;
    public static final int abc_alert_dialog_title_material = 0x7f09000a;
    public static final int abc_cascading_menu_item_layout = 0x7f09000b;
    public static final int abc_dialog_title_material = 0x7f09000c;
    public static final int abc_expanded_menu_layout = 0x7f09000d;
    public static final int abc_list_menu_item_checkbox = 0x7f09000e;
    public static final int abc_list_menu_item_icon = 0x7f09000f;
    public static final int abc_list_menu_item_layout = 0x7f090010;
    public static final int abc_list_menu_item_radio = 0x7f090011;
    public static final int abc_popup_menu_header_item_layout = 0x7f090012;
    public static final int abc_popup_menu_item_layout = 0x7f090013;
    public static final int abc_screen_content_include = 0x7f090014;
    public static final int abc_screen_simple = 0x7f090015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f090016;
    public static final int abc_screen_toolbar = 0x7f090017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f090018;
    public static final int abc_search_view = 0x7f090019;
    public static final int abc_select_dialog_material = 0x7f09001a;
    public static final int abc_tooltip = 0x7f09001b;
    /**
     * activity_game sorts after every abc_ name because 'c' follows 'b', and its value,
     * 0x7f09001c, keeps to that same order.
     */
    public static final int activity_game = 0x7f09001c;
    public static final int ad_banner = 0x7f09001d;
    public static final int ad_exit_app = 0x7f09001e;
    public static final int ad_exit_content = 0x7f09001f;
    public static final int browser_actions_context_menu_page = 0x7f090020;
    public static final int browser_actions_context_menu_row = 0x7f090021;
    public static final int dialog_rate = 0x7f090022;
    public static final int dialog_remove_ads = 0x7f090023;
    public static final int exit_window_layout = 0x7f090024;
    public static final int notification_action = 0x7f090025;
    public static final int notification_action_tombstone = 0x7f090026;
    public static final int notification_template_custom_big = 0x7f090027;
    public static final int notification_template_icon_group = 0x7f090028;
    public static final int notification_template_part_chronometer = 0x7f090029;
    public static final int notification_template_part_time = 0x7f09002a;
    public static final int select_dialog_item_material = 0x7f09002b;
    public static final int select_dialog_multichoice_material = 0x7f09002c;
    public static final int select_dialog_singlechoice_material = 0x7f09002d;
    public static final int support_simple_spinner_dropdown_item = 0x7f09002e;
    /**
     * Highest value in the class, 0x7f09002f, which is 47 above the first, matching 48 constants.
     */
    public static final int window_exit = 0x7f09002f;
}
