/*
 * Holds integer identifiers for drawable resources in the Android R-class style, one public static
 * final int per drawable name, with no methods and no state beyond these values. Code that needs a
 * drawable passes one of these ints to the platform's resource lookup, which finds the drawable by
 * identifier, so each value has to agree with the resource table packaged with the app. Because
 * the fields are compile-time constants, javac copies their values into every class that reads
 * them, so editing a value here does not reach already compiled callers until those are rebuilt as
 * well.
 */
package com.rainy.http;

/**
 * Declared final and holding only static members, so it cannot be subclassed and its fields are
 * read through the class name, as in R$drawable.abc_ic_clear_material, without creating an
 * instance.
 */
public final class R$drawable {
	
	/**
	 * Each value follows the Android resource identifier layout 0xPPTTEEEE, with the package in
	 * the top byte, the resource type in the next byte and the entry index in the low 16 bits.
	 * Here 0x7F08009C splits into package 0x7F, type 0x08 and entry 0x009C, which is 156.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7F08009C;
	/**
	 * Every field in this class shares the upper half 0x7F08, so only the low 16-bit entry index
	 * tells them apart. If two fields held the same value, both names would resolve to the same
	 * drawable.
	 */
	public static final int abc_action_bar_item_background_material = 0x7F08009D;
	public static final int abc_btn_borderless_material = 0x7F08009E;
	public static final int abc_btn_check_material = 0x7F08009F;
	public static final int abc_btn_check_material_anim = 0x7F0800A0;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7F0800A1;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7F0800A2;
	public static final int abc_btn_colored_material = 0x7F0800A3;
	public static final int abc_btn_default_mtrl_shape = 0x7F0800A4;
	public static final int abc_btn_radio_material = 0x7F0800A5;
	public static final int abc_btn_radio_material_anim = 0x7F0800A6;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F0800A7;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F0800A8;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F0800A9;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F0800AA;
	public static final int abc_cab_background_internal_bg = 0x7F0800AB;
	public static final int abc_cab_background_top_material = 0x7F0800AC;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7F0800AD;
	public static final int abc_control_background_material = 0x7F0800AE;
	public static final int abc_dialog_material_background = 0x7F0800AF;
	public static final int abc_edit_text_material = 0x7F0800B0;
	/**
	 * Worked example: 0x7F0800B1 has entry index 0x00B1, which is 177, one more than
	 * abc_dialog_material_background's 0x00AF plus one step for abc_edit_text_material at 0x00B0.
	 */
	public static final int abc_ic_ab_back_material = 0x7F0800B1;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F0800B2;
	public static final int abc_ic_clear_material = 0x7F0800B3;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F0800B4;
	public static final int abc_ic_go_search_api_material = 0x7F0800B5;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F0800B6;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F0800B7;
	public static final int abc_ic_menu_overflow_material = 0x7F0800B8;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F0800B9;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F0800BA;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7F0800BB;
	public static final int abc_ic_search_api_material = 0x7F0800BC;
	public static final int abc_ic_voice_search_api_material = 0x7F0800BD;
	public static final int abc_item_background_holo_dark = 0x7F0800BE;
	public static final int abc_item_background_holo_light = 0x7F0800BF;
	public static final int abc_list_divider_material = 0x7F0800C0;
	public static final int abc_list_divider_mtrl_alpha = 0x7F0800C1;
	public static final int abc_list_focused_holo = 0x7F0800C2;
	public static final int abc_list_longpressed_holo = 0x7F0800C3;
	public static final int abc_list_pressed_holo_dark = 0x7F0800C4;
	public static final int abc_list_pressed_holo_light = 0x7F0800C5;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7F0800C6;
	public static final int abc_list_selector_background_transition_holo_light = 0x7F0800C7;
	public static final int abc_list_selector_disabled_holo_dark = 0x7F0800C8;
	public static final int abc_list_selector_disabled_holo_light = 0x7F0800C9;
	public static final int abc_list_selector_holo_dark = 0x7F0800CA;
	public static final int abc_list_selector_holo_light = 0x7F0800CB;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F0800CC;
	public static final int abc_popup_background_mtrl_mult = 0x7F0800CD;
	public static final int abc_ratingbar_indicator_material = 0x7F0800CE;
	public static final int abc_ratingbar_material = 0x7F0800CF;
	public static final int abc_ratingbar_small_material = 0x7F0800D0;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F0800D1;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F0800D2;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F0800D3;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7F0800D4;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7F0800D5;
	public static final int abc_seekbar_thumb_material = 0x7F0800D6;
	public static final int abc_seekbar_tick_mark_material = 0x7F0800D7;
	public static final int abc_seekbar_track_material = 0x7F0800D8;
	public static final int abc_spinner_mtrl_am_alpha = 0x7F0800D9;
	public static final int abc_spinner_textfield_background_material = 0x7F0800DA;
	public static final int abc_star_black_48dp = 0x7F0800DB;
	public static final int abc_star_half_black_48dp = 0x7F0800DC;
	public static final int abc_switch_thumb_material = 0x7F0800DD;
	public static final int abc_switch_track_mtrl_alpha = 0x7F0800DE;
	public static final int abc_tab_indicator_material = 0x7F0800DF;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7F0800E0;
	public static final int abc_text_cursor_material = 0x7F0800E1;
	public static final int abc_text_select_handle_left_mtrl = 0x7F0800E2;
	public static final int abc_text_select_handle_middle_mtrl = 0x7F0800E3;
	public static final int abc_text_select_handle_right_mtrl = 0x7F0800E4;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7F0800E5;
	public static final int abc_textfield_default_mtrl_alpha = 0x7F0800E6;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F0800E7;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7F0800E8;
	public static final int abc_textfield_search_material = 0x7F0800E9;
	public static final int abc_vector_test = 0x7F0800EA;
	/**
	 * Values rise down the list in name order but are not consecutive. abc_vector_test above is
	 * entry 0x00EA (234) while this one is 0x0190 (400), so a new constant cannot take its number
	 * by counting lines; its index has to match its entry in the resource table.
	 */
	public static final int avd_hide_password = 0x7F080190;
	public static final int avd_show_password = 0x7F080191;
	public static final int btn_checkbox_checked_mtrl = 0x7F0801E8;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0801E9;
	public static final int btn_checkbox_unchecked_mtrl = 0x7F0801EA;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0801EB;
	/**
	 * Neighbouring names need not have neighbouring values.
	 * btn_checkbox_unchecked_to_checked_mtrl_animation is entry 0x01EB and this field is 0x01ED,
	 * so 0x01EC is not used by any name in this class.
	 */
	public static final int btn_radio_off_mtrl = 0x7F0801ED;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0801EE;
	public static final int btn_radio_on_mtrl = 0x7F0801EF;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0801F0;
	public static final int design_fab_background = 0x7F0801F7;
	public static final int design_ic_visibility = 0x7F0801F8;
	public static final int design_ic_visibility_off = 0x7F0801F9;
	public static final int design_password_eye = 0x7F0801FA;
	public static final int design_snackbar_background = 0x7F0801FB;
	/**
	 * The jump from design_snackbar_background at 0x01FB (507) to this field at 0x0257 (599) is
	 * another gap in numbering. Only the value itself identifies the drawable, not its position in
	 * the list.
	 */
	public static final int ic_clock_black_24dp = 0x7F080257;
	public static final int ic_keyboard_black_24dp = 0x7F08025B;
	public static final int ic_m3_chip_check = 0x7F080260;
	public static final int ic_m3_chip_checked_circle = 0x7F080261;
	public static final int ic_m3_chip_close = 0x7F080262;
	public static final int ic_mtrl_checked_circle = 0x7F080264;
	public static final int ic_mtrl_chip_checked_black = 0x7F080265;
	public static final int ic_mtrl_chip_checked_circle = 0x7F080266;
	public static final int ic_mtrl_chip_close_circle = 0x7F080267;
	/**
	 * Entry 0x03FA is 1018, while ic_mtrl_chip_close_circle just above is 0x0267, which is 615.
	 * Callers therefore cannot derive one identifier from another by adding an offset; each has to
	 * be read from its own field.
	 */
	public static final int m3_appbar_background = 0x7F0803FA;
	public static final int m3_popupmenu_background_overlay = 0x7F0803FB;
	public static final int m3_radiobutton_ripple = 0x7F0803FC;
	public static final int m3_selection_control_ripple = 0x7F0803FD;
	public static final int m3_tabs_background = 0x7F0803FE;
	public static final int m3_tabs_line_indicator = 0x7F0803FF;
	public static final int m3_tabs_rounded_line_indicator = 0x7F080400;
	public static final int m3_tabs_transparent_background = 0x7F080401;
	public static final int material_cursor_drawable = 0x7F080402;
	public static final int material_ic_calendar_black_24dp = 0x7F080403;
	public static final int material_ic_clear_black_24dp = 0x7F080404;
	public static final int material_ic_edit_black_24dp = 0x7F080405;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F080406;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F080407;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080408;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F080409;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7F08040A;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7F08040B;
	/**
	 * mtrl_dialog_background at 0x0414 follows material_ic_menu_arrow_up_black_24dp at 0x040B,
	 * skipping 0x040C to 0x0413. The gap sits between names that are also alphabetically adjacent
	 * here.
	 */
	public static final int mtrl_dialog_background = 0x7F080414;
	public static final int mtrl_dropdown_arrow = 0x7F080415;
	public static final int mtrl_ic_arrow_drop_down = 0x7F080416;
	public static final int mtrl_ic_arrow_drop_up = 0x7F080417;
	public static final int mtrl_ic_cancel = 0x7F080418;
	public static final int mtrl_ic_error = 0x7F080419;
	public static final int mtrl_navigation_bar_item_background = 0x7F08041A;
	public static final int mtrl_popupmenu_background = 0x7F08041B;
	public static final int mtrl_popupmenu_background_overlay = 0x7F08041C;
	public static final int mtrl_tabs_default_indicator = 0x7F08041D;
	public static final int navigation_empty_icon = 0x7F08041E;
	public static final int notification_action_background = 0x7F08041F;
	public static final int notification_bg = 0x7F080420;
	public static final int notification_bg_low = 0x7F080421;
	public static final int notification_bg_low_normal = 0x7F080422;
	public static final int notification_bg_low_pressed = 0x7F080423;
	public static final int notification_bg_normal = 0x7F080424;
	public static final int notification_bg_normal_pressed = 0x7F080425;
	public static final int notification_icon_background = 0x7F080426;
	public static final int notification_template_icon_bg = 0x7F080427;
	public static final int notification_template_icon_low_bg = 0x7F080428;
	public static final int notification_tile_bg = 0x7F080429;
	public static final int notify_panel_notification_icon_bg = 0x7F08042A;
	/**
	 * Since these fields are static final int values fixed at compile time, any of them can serve
	 * as a case label in a switch, as in case R$drawable.test_custom_background. That would no
	 * longer compile if the final modifier were removed.
	 */
	public static final int test_custom_background = 0x7F08046A;
	public static final int test_level_drawable = 0x7F08046B;
	public static final int tooltip_frame_dark = 0x7F08046D;
	/**
	 * Last and highest value: 0x7F08046E has entry index 0x046E, which is 1134. The entry index
	 * lives in the low 16 bits, so any value past 0xFFFF there would spill into the type byte and
	 * stop being an identifier of type 0x08.
	 */
	public static final int tooltip_frame_light = 0x7F08046E;
	
}
