/*
 * Maps names to int values through public static fields: other code reads a value by class name
 * and field name, then passes that int on. Every value shares the upper half 0x7f08, and the
 * values rise strictly from the first field to the last, so no two fields hold the same int and a
 * value leads back to at most one name here. The fields are static and not final, so they are
 * writable state shared across the whole process, and nothing here guards them. The type is final
 * with a private constructor, so it is reached only through its static members.
 */
package com.milavex.amps.adapter;

/**
 * The class is final and its only constructor is private, so no subclass can be declared and no
 * instance created from outside. Every use is a static field read such as
 * R$drawable.abc_vector_test.
 */
public final class R$drawable {
  /**
   * These fields are static but not final, so Java treats each as a variable, not a compile-time
   * constant. A reader fetches the current value at run time, none of them can serve as a switch
   * case label, and any assignment anywhere in the process changes what every later reader sees.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  /**
   * To match a number printed in decimal back to a name, convert it field by field. For
   * abc_ab_share_pack_mtrl_alpha above, 0x7f000000 is 2130706432, 0x080000 adds 524288 and 0x29
   * adds 41, giving 2131230761. The top byte 0x7f is below 0x80, so every value here is a positive
   * int, and signed comparison keeps the same order as the file.
   */
  public static int abc_action_bar_item_background_material = 0x7f08002a;

  public static int abc_btn_borderless_material = 0x7f08002b;

  public static int abc_btn_check_material = 0x7f08002c;

  /**
   * The value 0x7f08002d lies between abc_btn_check_material and this entry and has no field here.
   * Adding one to a known value therefore does not always land on the next name: 0x7f08002c + 1
   * gives that unnamed value.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static int abc_btn_colored_material = 0x7f080030;

  public static int abc_btn_default_mtrl_shape = 0x7f080031;

  public static int abc_btn_radio_material = 0x7f080032;

  /**
   * Starting here at 0x7f080034, every value up to 0x7f080067
   * (abc_spinner_textfield_background_material) has a field. Inside that span, the value minus
   * 0x7f080034 equals how many fields this one lies before it. The rule ends with the next jump,
   * to 0x7f08006a.
   */
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  /**
   * The trailing digits 00001 here and 00012 on the next field belong to the names only. The two
   * values are adjacent, 0x36 and 0x37, so the digits do not predict the distance between values.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

  public static int abc_cab_background_internal_bg = 0x7f080038;

  public static int abc_cab_background_top_material = 0x7f080039;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

  public static int abc_control_background_material = 0x7f08003b;

  public static int abc_dialog_material_background = 0x7f08003c;

  public static int abc_edit_text_material = 0x7f08003d;

  public static int abc_ic_ab_back_material = 0x7f08003e;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

  public static int abc_ic_clear_material = 0x7f080040;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

  public static int abc_ic_go_search_api_material = 0x7f080042;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

  public static int abc_ic_menu_overflow_material = 0x7f080045;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

  public static int abc_ic_search_api_material = 0x7f080049;

  public static int abc_ic_voice_search_api_material = 0x7f08004a;

  public static int abc_item_background_holo_dark = 0x7f08004b;

  public static int abc_item_background_holo_light = 0x7f08004c;

  public static int abc_list_divider_material = 0x7f08004d;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static int abc_list_focused_holo = 0x7f08004f;

  public static int abc_list_longpressed_holo = 0x7f080050;

  public static int abc_list_pressed_holo_dark = 0x7f080051;

  public static int abc_list_pressed_holo_light = 0x7f080052;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080055;

  public static int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static int abc_list_selector_holo_dark = 0x7f080057;

  public static int abc_list_selector_holo_light = 0x7f080058;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

  public static int abc_popup_background_mtrl_mult = 0x7f08005a;

  public static int abc_ratingbar_indicator_material = 0x7f08005b;

  public static int abc_ratingbar_material = 0x7f08005c;

  public static int abc_ratingbar_small_material = 0x7f08005d;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080062;

  public static int abc_seekbar_thumb_material = 0x7f080063;

  public static int abc_seekbar_tick_mark_material = 0x7f080064;

  public static int abc_seekbar_track_material = 0x7f080065;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080066;

  public static int abc_spinner_textfield_background_material = 0x7f080067;

  /**
   * The two values 0x7f080068 and 0x7f080069 lie between the previous field and this one without
   * names here. They end the unbroken run that began at abc_btn_radio_to_on_mtrl_000.
   */
  public static int abc_switch_thumb_material = 0x7f08006a;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006b;

  public static int abc_tab_indicator_material = 0x7f08006c;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

  public static int abc_text_cursor_material = 0x7f08006e;

  /**
   * Three values, 0x7f08006f through 0x7f080071, have no field between abc_text_cursor_material at
   * 0x6e and this entry at 0x72.
   */
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080072;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080073;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  public static int abc_textfield_search_material = 0x7f080076;

  /**
   * This is the highest abc_ value, 0x7f080077. The next field, milavex_arrow_base, takes
   * 0x7f080078 right after it, so this change of prefix leaves no gap.
   */
  public static int abc_vector_test = 0x7f080077;

  /**
   * Name prefixes group the entries only because of the alphabetical ordering. Inside one prefix,
   * adjacent names can still be adjacent values, as milavex_arrow_base 0x7f080078 through
   * milavex_arrow_up 0x7f08007c are. That run is a fact of the current list, not a rule to rely on.
   */
  public static int milavex_arrow_base = 0x7f080078;

  public static int milavex_arrow_down = 0x7f080079;

  public static int milavex_arrow_left = 0x7f08007a;

  public static int milavex_arrow_right = 0x7f08007b;

  public static int milavex_arrow_up = 0x7f08007c;

  public static int milavex_image_ad_close = 0x7f08007d;

  public static int milavex_image_ad_logo = 0x7f08007e;

  public static int milavex_image_ad_sound_off = 0x7f08007f;

  /**
   * The off and on sound images are separate values, 0x7f08007f and 0x7f080080. Code that switches
   * between the two states must hold both ints, since nothing here lets one be derived from the
   * other.
   */
  public static int milavex_image_ad_sound_on = 0x7f080080;

  public static int milavex_image_shake_new = 0x7f080081;

  public static int milavex_image_video_back_left = 0x7f080082;

  public static int milavex_image_video_fullscreen = 0x7f080083;

  public static int milavex_image_video_mute = 0x7f080084;

  public static int milavex_image_video_play = 0x7f080085;

  public static int milavex_image_video_replay = 0x7f080086;

  public static int milavex_image_video_small = 0x7f080087;

  /**
   * The mute and unmute video images sit four apart, at 0x84 and 0x88. A pair with related names
   * can be adjacent, as the sound pair above is, or not, so each must be read by its own field.
   */
  public static int milavex_image_video_unmute = 0x7f080088;

  /**
   * The numbered names 1, 2 and 3 happen to fall on the consecutive values 0x89 to 0x8b. Reading
   * each by name keeps working if that run ever breaks; computing milavex_joy_pocket_1 + i does
   * not.
   */
  public static int milavex_joy_pocket_1 = 0x7f080089;

  public static int milavex_joy_pocket_2 = 0x7f08008a;

  public static int milavex_joy_pocket_3 = 0x7f08008b;

  public static int milavex_round_bg = 0x7f08008c;

  public static int milavex_shape_app_icon_bg = 0x7f08008d;

  public static int milavex_shape_app_info_bg = 0x7f08008e;

  public static int milavex_shape_auto_open_bg = 0x7f08008f;

  public static int milavex_shape_auto_open_btn = 0x7f080090;

  public static int milavex_shape_blur_bg = 0x7f080091;

  public static int milavex_shape_close_bt = 0x7f080092;

  public static int milavex_shape_continue_btn = 0x7f080093;

  public static int milavex_shape_cta_bg = 0x7f080094;

  public static int milavex_shape_cta_bt = 0x7f080095;

  public static int milavex_shape_dialog_bg = 0x7f080096;

  public static int milavex_shape_download_btn = 0x7f080097;

  public static int milavex_shape_exit_btn = 0x7f080098;

  public static int milavex_shape_image_video_block = 0x7f080099;

  /**
   * The values 0x7f08009a and 0x7f08009b lie between milavex_shape_image_video_block and this
   * field and are unnamed here.
   */
  public static int milavex_shape_skip_bt = 0x7f08009c;

  public static int milavex_shape_skip_button_bg = 0x7f08009d;

  public static int milavex_shape_video_progress = 0x7f08009e;

  public static int milavex_shape_view_bg = 0x7f08009f;

  /**
   * This is the highest milavex_ value. The prefix spans 0x78 to 0xa0, which is 41 values, and
   * only 0x9a and 0x9b lack a field, so it has 39 fields.
   */
  public static int milavex_whitebg_stroke33 = 0x7f0800a0;

  /**
   * The largest gap inside the milavex_/anim_ boundary is here. milavex_whitebg_stroke33 is
   * 0x7f0800a0 and this entry is 0x7f0800d0, a difference of 0x30 = 48, so 47 values in between
   * have no field in this class.
   */
  public static int anim_shake_download = 0x7f0800d0;

  /**
   * anim_shake_download holds 0x7f0800d0 and this field holds 0x7f0800f4, 0x24 = 36 apart, so 35
   * values between them have no field. anim_ sorts before milavex_ by name, yet its value lies
   * above every milavex_ value, so the file is ordered by value, and a search by name cannot
   * assume alphabetical order across prefixes.
   */
  public static int bd_bg_app_icon = 0x7f0800f4;

  public static int bd_bg_black_round_rectangle = 0x7f0800f5;

  public static int bd_bg_blur_white = 0x7f0800f6;

  public static int bd_bg_hot_recommendation = 0x7f0800f7;

  /**
   * Six values, 0x7f0800f8 through 0x7f0800fd, have no field between bd_bg_hot_recommendation and
   * this entry.
   */
  public static int bd_bg_round_corner_blue = 0x7f0800fe;

  /**
   * Only 0x7f0800ff is skipped before this field. From here at 0x100 through
   * bd_ic_light_gray_cross at 0x11c every value is named, so 0x11c - 0x100 + 1 = 29 fields sit in
   * an unbroken run.
   */
  public static int bd_bg_square_round_corner_blue = 0x7f080100;

  public static int bd_ic_arrow_up = 0x7f080101;

  public static int bd_ic_black_arrow_left = 0x7f080102;

  public static int bd_ic_black_cross = 0x7f080103;

  public static int bd_ic_black_three_points = 0x7f080104;

  public static int bd_ic_blue_no_ad = 0x7f080105;

  public static int bd_ic_fallback = 0x7f080106;

  public static int bd_ic_fallback_gray = 0x7f080107;

  public static int bd_ic_gift_box = 0x7f080108;

  public static int bd_ic_gift_ribbon = 0x7f080109;

  public static int bd_ic_gold_star = 0x7f08010a;

  public static int bd_ic_gray_ad = 0x7f08010b;

  public static int bd_ic_gray_ad_logo = 0x7f08010c;

  public static int bd_ic_gray_bqt_logo = 0x7f08010d;

  public static int bd_ic_gray_complaints = 0x7f08010e;

  public static int bd_ic_gray_cross = 0x7f08010f;

  public static int bd_ic_gray_cross_black_round = 0x7f080110;

  public static int bd_ic_gray_cross_white_oval = 0x7f080111;

  public static int bd_ic_gray_left_quot = 0x7f080112;

  public static int bd_ic_gray_logo = 0x7f080113;

  public static int bd_ic_gray_low_quality = 0x7f080114;

  public static int bd_ic_gray_repeat = 0x7f080115;

  public static int bd_ic_gray_right_quot = 0x7f080116;

  public static int bd_ic_gray_star = 0x7f080117;

  public static int bd_ic_gray_unlike = 0x7f080118;

  public static int bd_ic_guide_circle = 0x7f080119;

  public static int bd_ic_guide_finger = 0x7f08011a;

  public static int bd_ic_half_gold_star = 0x7f08011b;

  public static int bd_ic_light_gray_cross = 0x7f08011c;

  /**
   * The value 0x7f08011d has no field, which ends the run of 29 that began at
   * bd_bg_square_round_corner_blue.
   */
  public static int bd_ic_orange_cross = 0x7f08011e;

  public static int bd_ic_slide_arrow_duplicate = 0x7f08011f;

  public static int bd_ic_slide_arrow_point = 0x7f080120;

  /**
   * The values 0x7f080121 and 0x7f080122 lie between bd_ic_slide_arrow_point and this field
   * without names.
   */
  public static int bd_ic_stars = 0x7f080123;

  public static int bd_ic_twist_phone = 0x7f080124;

  public static int bd_ic_video_play = 0x7f080125;

  public static int bd_ic_white_ad_gray_bg = 0x7f080126;

  public static int bd_ic_white_ad_logo = 0x7f080127;

  public static int bd_ic_white_ad_logo_gray_bg = 0x7f080128;

  public static int bd_ic_white_answer_error = 0x7f080129;

  public static int bd_ic_white_answer_right = 0x7f08012a;

  public static int bd_ic_white_apo = 0x7f08012b;

  public static int bd_ic_white_arrow_left = 0x7f08012c;

  public static int bd_ic_white_arrow_right = 0x7f08012d;

  public static int bd_ic_white_bqt_gray_bg = 0x7f08012e;

  public static int bd_ic_white_bqt_logo = 0x7f08012f;

  public static int bd_ic_white_bqt_logo_gray_bg = 0x7f080130;

  public static int bd_ic_white_comments = 0x7f080131;

  public static int bd_ic_white_cross = 0x7f080132;

  public static int bd_ic_white_cross_circle_shadow = 0x7f080133;

  public static int bd_ic_white_cross_dark_round = 0x7f080134;

  public static int bd_ic_white_cross_in_circle = 0x7f080135;

  public static int bd_ic_white_dl = 0x7f080136;

  public static int bd_ic_white_finger_shadow = 0x7f080137;

  public static int bd_ic_white_fullscreen_shrink = 0x7f080138;

  public static int bd_ic_white_fullscreen_stretch = 0x7f080139;

  public static int bd_ic_white_link = 0x7f08013a;

  public static int bd_ic_white_logo = 0x7f08013b;

  public static int bd_ic_white_logo_gray_bg = 0x7f08013c;

  public static int bd_ic_white_pause = 0x7f08013d;

  public static int bd_ic_white_pause_gray_round = 0x7f08013e;

  public static int bd_ic_white_play = 0x7f08013f;

  public static int bd_ic_white_replay = 0x7f080140;

  public static int bd_ic_white_replay_gray_round = 0x7f080141;

  public static int bd_ic_white_shake_gesture = 0x7f080142;

  /**
   * The six speed names run on consecutive values 0x143 through 0x148, in the same order as their
   * digits. The digits are part of the names only and do not appear in the values.
   */
  public static int bd_ic_white_speed075 = 0x7f080143;

  public static int bd_ic_white_speed100 = 0x7f080144;

  public static int bd_ic_white_speed125 = 0x7f080145;

  public static int bd_ic_white_speed150 = 0x7f080146;

  public static int bd_ic_white_speed175 = 0x7f080147;

  public static int bd_ic_white_speed200 = 0x7f080148;

  public static int bd_ic_white_three_points = 0x7f080149;

  public static int bd_ic_white_voice = 0x7f08014a;

  public static int bd_ic_white_voice_mute = 0x7f08014b;

  public static int bd_ic_yellow_dl_black_bg = 0x7f08014c;

  public static int bd_ic_yellow_lp_black_bg = 0x7f08014d;

  /**
   * Six values, 0x7f08014e through 0x7f080153, have no field between bd_ic_yellow_lp_black_bg and
   * this entry.
   */
  public static int bd_progress_bar_horizontal_blue = 0x7f080154;

  public static int bd_rsp_big_red_heart = 0x7f080155;

  public static int bd_rsp_small_red_heart = 0x7f080156;

  /**
   * The beizi_ prefix starts at 0x157, right after bd_rsp_small_red_heart at 0x156. It ends at
   * beizi_white_corner, 0x18e, and its 28 fields cover exactly half of the 56 values in that span.
   */
  public static int beizi_ad_action_bg = 0x7f080157;

  public static int beizi_bg_circle = 0x7f08015a;

  public static int beizi_bg_operate_button = 0x7f08015b;

  public static int beizi_blue_corner = 0x7f08015d;

  public static int beizi_close = 0x7f080162;

  public static int beizi_close_two = 0x7f080163;

  public static int beizi_complaint_button_disable_shape = 0x7f080164;

  public static int beizi_complaint_button_enable_shape = 0x7f080165;

  public static int beizi_complaint_dialog_close = 0x7f080166;

  public static int beizi_complaint_dialog_shape = 0x7f080167;

  public static int beizi_complaint_edit_suggest = 0x7f080168;

  public static int beizi_complaint_edittext_bg = 0x7f080169;

  public static int beizi_complaint_edittext_cursor = 0x7f08016a;

  public static int beizi_complaint_edittext_normal = 0x7f08016b;

  public static int beizi_custom_dialog_shape = 0x7f08016c;

  public static int beizi_divider_dotted_line = 0x7f08016d;

  public static int beizi_download_button_shape = 0x7f08016e;

  public static int beizi_download_dialog_shape = 0x7f080172;

  public static int beizi_euler_angle = 0x7f080173;

  public static int beizi_icon_checkbox = 0x7f080178;

  public static int beizi_icon_shake_native = 0x7f080179;

  public static int beizi_icon_shake_native_download = 0x7f08017a;

  public static int beizi_progress_bg = 0x7f08017e;

  public static int beizi_twist_roll = 0x7f080188;

  public static int beizi_twist_roll_one = 0x7f080189;

  public static int beizi_twist_roll_two = 0x7f08018a;

  public static int beizi_twist_roo_go_image = 0x7f08018b;

  public static int beizi_white_corner = 0x7f08018e;

  /**
   * beizi_white_corner is 0x18e and this field is 0x1ff, 0x71 = 113 apart, so 112 values between
   * them are unnamed here.
   */
  public static int gdt_ic_express_pause = 0x7f0801ff;

  public static int gdt_ic_express_play = 0x7f080200;

  /**
   * This name contains bd but sorts under ic_, so it sits far from the bd_ fields. From
   * gdt_ic_express_play at 0x200 to here at 0x245 the gap is 69, leaving 68 unnamed values; a
   * shared fragment inside names does not group their values.
   */
  public static int ic_stat_bd_notif_download = 0x7f080245;

  /**
   * This is the lowest ksad_ value, 0x25d, 24 above 0x245. The prefix runs to
   * ksad_web_tip_bar_close_button at 0x44f, a span of 499 values of which 207 have a field.
   */
  public static int ksad_ad_dislike_bottom = 0x7f08025d;

  public static int ksad_ad_dislike_gray = 0x7f08025e;

  public static int ksad_ad_hand = 0x7f08025f;

  public static int ksad_ad_icon = 0x7f080260;

  public static int ksad_ad_live_end = 0x7f080261;

  public static int ksad_api_default_app_icon = 0x7f080262;

  public static int ksad_arrow_left = 0x7f080263;

  public static int ksad_author_icon_bg = 0x7f080265;

  public static int ksad_button_bg = 0x7f08026c;

  public static int ksad_click_wave_bg = 0x7f08026d;

  public static int ksad_close_bg = 0x7f08026e;

  public static int ksad_compliance_view_bg = 0x7f080274;

  public static int ksad_compliance_white_bg = 0x7f080275;

  public static int ksad_coupon_dialog_action_btn_bg = 0x7f08028f;

  public static int ksad_coupon_dialog_bg = 0x7f080290;

  public static int ksad_default_app_icon = 0x7f080293;

  public static int ksad_download_progress_mask_bg = 0x7f080297;

  public static int ksad_draw_bottom_bg = 0x7f080298;

  public static int ksad_draw_card_close = 0x7f080299;

  public static int ksad_draw_card_white_bg = 0x7f08029a;

  public static int ksad_draw_concert_light_bg = 0x7f08029b;

  public static int ksad_draw_convert_light_press = 0x7f08029c;

  public static int ksad_draw_convert_light_unpress = 0x7f08029d;

  public static int ksad_draw_convert_normal_bg = 0x7f08029e;

  public static int ksad_draw_download_progress = 0x7f08029f;

  /**
   * ksad_draw_download_progress is 0x29f and this entry is 0x2c9, 42 apart, so 41 values between
   * them have no field.
   */
  public static int ksad_feed_app_download_before_bg = 0x7f0802c9;

  public static int ksad_feed_download_progress = 0x7f0802cc;

  public static int ksad_feed_immerse_image_bg = 0x7f0802ce;

  public static int ksad_feed_immerse_video_bg = 0x7f0802cf;

  public static int ksad_feed_shake_bg = 0x7f0802e4;

  public static int ksad_feed_webview_bg = 0x7f0802e8;

  public static int ksad_ic_arrow_right = 0x7f080312;

  public static int ksad_ic_arrow_right_main_color = 0x7f080313;

  public static int ksad_ic_clock = 0x7f080314;

  public static int ksad_ic_clock_grey = 0x7f080315;

  public static int ksad_ic_default_user_avatar = 0x7f080316;

  public static int ksad_ic_fire = 0x7f080317;

  public static int ksad_ic_reflux_recommend = 0x7f080318;

  public static int ksad_ic_rotate_line = 0x7f08031a;

  public static int ksad_ic_rotate_phone = 0x7f08031b;

  public static int ksad_ic_shake_hand = 0x7f08031d;

  public static int ksad_ic_shake_phone = 0x7f08031e;

  public static int ksad_icon_auto_close = 0x7f080321;

  public static int ksad_image_player_sweep1 = 0x7f080322;

  public static int ksad_image_player_sweep2 = 0x7f080323;

  public static int ksad_install_dialog_bg = 0x7f080324;

  public static int ksad_install_tips_bg = 0x7f080325;

  public static int ksad_install_tips_bottom_bg = 0x7f080326;

  public static int ksad_install_tips_btn_install_bg = 0x7f080327;

  public static int ksad_install_tips_btn_install_bottom_bg = 0x7f080328;

  public static int ksad_install_tips_ic_close = 0x7f080329;

  public static int ksad_interstitial_actionbar_app_progress = 0x7f08032a;

  public static int ksad_interstitial_btn_bg = 0x7f08032b;

  public static int ksad_interstitial_btn_voice = 0x7f08032c;

  public static int ksad_interstitial_btn_watch_continue_bg = 0x7f08032d;

  public static int ksad_interstitial_close = 0x7f08032e;

  public static int ksad_interstitial_intercept_dialog_bg = 0x7f08032f;

  public static int ksad_interstitial_left_arrow = 0x7f080330;

  public static int ksad_interstitial_left_slide_bg = 0x7f080331;

  public static int ksad_interstitial_mute = 0x7f080332;

  public static int ksad_interstitial_playable_timer_bg = 0x7f080333;

  public static int ksad_interstitial_right_arrow = 0x7f080334;

  public static int ksad_interstitial_right_slide_bg = 0x7f080335;

  public static int ksad_interstitial_toast_bg = 0x7f080336;

  public static int ksad_interstitial_toast_logo = 0x7f080337;

  public static int ksad_interstitial_unmute = 0x7f080338;

  public static int ksad_interstitial_video_play = 0x7f080339;

  public static int ksad_jinniu_light_sweep = 0x7f08033a;

  public static int ksad_ksad_reward_btn_blue_bg = 0x7f08033b;

  public static int ksad_ksad_reward_follow_btn_follow_bg = 0x7f08033c;

  public static int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08033d;

  public static int ksad_live_icon_corner_badge_bg = 0x7f080345;

  public static int ksad_live_top_back = 0x7f080346;

  public static int ksad_logo_bg_big_radius = 0x7f08034a;

  public static int ksad_logo_gray = 0x7f08034b;

  public static int ksad_logo_white = 0x7f08034c;

  public static int ksad_main_color_card_bg = 0x7f08034e;

  public static int ksad_message_toast_2_bg = 0x7f08034f;

  public static int ksad_message_toast_bg = 0x7f080350;

  public static int ksad_native_video_duration_bg = 0x7f080355;

  public static int ksad_navi_back_selector = 0x7f08035a;

  public static int ksad_navi_close_selector = 0x7f08035b;

  public static int ksad_navigation_back = 0x7f08035c;

  public static int ksad_navigation_back_pressed = 0x7f08035d;

  public static int ksad_navigation_close = 0x7f08035e;

  public static int ksad_navigation_close_pressed = 0x7f08035f;

  public static int ksad_notification_control_btn_bg_checked = 0x7f080364;

  public static int ksad_notification_control_btn_bg_unchecked = 0x7f080365;

  public static int ksad_notification_default_icon = 0x7f080366;

  public static int ksad_notification_install_bg = 0x7f080367;

  public static int ksad_notification_progress = 0x7f080368;

  public static int ksad_notification_small_icon = 0x7f080369;

  public static int ksad_page_close = 0x7f08036a;

  /**
   * ksad_page_close is 0x36a and this field is 0x388, 30 apart, leaving 29 unnamed values.
   */
  public static int ksad_photo_video_play_icon_2 = 0x7f080388;

  public static int ksad_play_again_dialog_img = 0x7f080389;

  public static int ksad_play_again_dialog_img_bg = 0x7f08038a;

  public static int ksad_playable_pre_tips_bg = 0x7f08038b;

  public static int ksad_reward_apk_stars_divider = 0x7f080399;

  public static int ksad_reward_apk_tags_divider = 0x7f08039a;

  public static int ksad_reward_call_bg = 0x7f08039b;

  public static int ksad_reward_card_bg = 0x7f08039c;

  public static int ksad_reward_card_close = 0x7f08039d;

  public static int ksad_reward_card_tag_bg = 0x7f08039e;

  public static int ksad_reward_card_tag_white_bg = 0x7f08039f;

  public static int ksad_reward_deep_task_icon_bg = 0x7f0803a0;

  public static int ksad_reward_deep_task_view_bg = 0x7f0803a1;

  public static int ksad_reward_follow_add = 0x7f0803a3;

  public static int ksad_reward_follow_arrow_down = 0x7f0803a4;

  public static int ksad_reward_gift = 0x7f0803a5;

  public static int ksad_reward_install_btn_bg = 0x7f0803a6;

  public static int ksad_reward_jinniu_close = 0x7f0803a7;

  public static int ksad_reward_live_action_bottom_bg = 0x7f0803a8;

  public static int ksad_reward_live_app_download_bg = 0x7f0803a9;

  public static int ksad_reward_live_download_progress = 0x7f0803aa;

  public static int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0803ab;

  public static int ksad_reward_live_end_bottom_bg = 0x7f0803ac;

  public static int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0803ad;

  public static int ksad_reward_open_land_page_time_bg = 0x7f0803ae;

  public static int ksad_reward_order_card_coupon_divider = 0x7f0803af;

  public static int ksad_reward_origrin_live_actionbar_bg = 0x7f0803b0;

  public static int ksad_reward_origrin_live_button_bg = 0x7f0803b1;

  public static int ksad_reward_preview_bottom_bg = 0x7f0803b2;

  public static int ksad_reward_preview_close = 0x7f0803b3;

  public static int ksad_reward_preview_top_gift = 0x7f0803b4;

  public static int ksad_reward_preview_topbar_progress = 0x7f0803b5;

  public static int ksad_reward_red_right_arrow = 0x7f0803b6;

  public static int ksad_reward_reflux_recommand = 0x7f0803b7;

  public static int ksad_reward_reflux_title_close = 0x7f0803b8;

  public static int ksad_reward_step_big_icon_forground = 0x7f0803b9;

  public static int ksad_reward_step_icon_bg_unchecked = 0x7f0803ba;

  public static int ksad_reward_step_icon_checked = 0x7f0803bb;

  public static int ksad_reward_task_dialog_bg = 0x7f0803bc;

  public static int ksad_sdk_logo = 0x7f0803be;

  public static int ksad_seconed_confirm_bg = 0x7f0803bf;

  public static int ksad_seekbar_btn_slider = 0x7f0803c0;

  public static int ksad_seekbar_btn_slider_gray = 0x7f0803c1;

  public static int ksad_shake_center_bg = 0x7f0803c2;

  public static int ksad_shake_layout_bg = 0x7f0803c3;

  public static int ksad_shake_tips_bg = 0x7f0803c4;

  public static int ksad_shake_tips_icon_bg = 0x7f0803c5;

  public static int ksad_skip_view_bg = 0x7f0803c6;

  public static int ksad_slide_hand = 0x7f0803c7;

  public static int ksad_slide_hand_bg = 0x7f0803c8;

  public static int ksad_splash_actionbar_bg = 0x7f0803d4;

  public static int ksad_splash_bg_slide = 0x7f0803d6;

  public static int ksad_splash_default_bgimg = 0x7f0803d7;

  public static int ksad_splash_default_icon = 0x7f0803d8;

  public static int ksad_splash_endcard_btn_bg = 0x7f0803da;

  public static int ksad_splash_endcard_close = 0x7f0803db;

  public static int ksad_splash_endcard_close_bg = 0x7f0803dc;

  public static int ksad_splash_endcard_giftbox = 0x7f0803dd;

  public static int ksad_splash_endcard_title = 0x7f0803de;

  public static int ksad_splash_float_white_bg = 0x7f0803df;

  public static int ksad_splash_hand = 0x7f0803e0;

  public static int ksad_splash_hand_lb = 0x7f0803e1;

  public static int ksad_splash_hand_lt = 0x7f0803e2;

  public static int ksad_splash_hand_rb = 0x7f0803e3;

  public static int ksad_splash_hand_rt = 0x7f0803e4;

  public static int ksad_splash_logo = 0x7f0803e6;

  public static int ksad_splash_logo_bg = 0x7f0803e7;

  public static int ksad_splash_mute = 0x7f0803e8;

  public static int ksad_splash_mute_pressed = 0x7f0803e9;

  public static int ksad_splash_side_bg = 0x7f0803f1;

  public static int ksad_splash_sound_selector = 0x7f0803f7;

  public static int ksad_splash_unmute = 0x7f0803f8;

  public static int ksad_splash_unmute_pressed = 0x7f0803f9;

  public static int ksad_splash_vplus_close = 0x7f0803fb;

  public static int ksad_split_mini_video_close_btn = 0x7f0803fc;

  public static int ksad_star_checked = 0x7f0803fd;

  public static int ksad_star_half = 0x7f0803fe;

  public static int ksad_star_unchecked = 0x7f0803ff;

  public static int ksad_tips_card_bg = 0x7f080405;

  public static int ksad_toast_corner_bg = 0x7f080406;

  public static int ksad_toast_text = 0x7f080408;

  /**
   * ksad_toast_text is 0x408 and this entry is 0x42c, 36 apart, so 35 values in between have no
   * field.
   */
  public static int ksad_video_actionbar_app_progress = 0x7f08042c;

  public static int ksad_video_actionbar_cover_bg = 0x7f08042d;

  public static int ksad_video_actionbar_cover_normal = 0x7f08042e;

  public static int ksad_video_actionbar_cover_pressed = 0x7f08042f;

  public static int ksad_video_actionbar_h5_bg = 0x7f080430;

  /**
   * The names with 12, 16 and 20 take consecutive values 0x431 to 0x433. The steps in the digits
   * are 4, while the values step by 1.
   */
  public static int ksad_video_app_12_bg = 0x7f080431;

  public static int ksad_video_app_16_bg = 0x7f080432;

  public static int ksad_video_app_20_bg = 0x7f080433;

  public static int ksad_video_btn_bg = 0x7f080434;

  public static int ksad_video_closedialog_bg = 0x7f080435;

  public static int ksad_video_install_bg = 0x7f080436;

  public static int ksad_video_play_165 = 0x7f080437;

  /**
   * The digits 165 and 176 in these two names differ by 11, yet the values 0x437 and 0x438 are
   * adjacent. This is another case where a number in a name says nothing about its value.
   */
  public static int ksad_video_play_176 = 0x7f080438;

  public static int ksad_video_player_back_btn = 0x7f080439;

  public static int ksad_video_player_exit_fullscreen_btn = 0x7f08043a;

  public static int ksad_video_player_fullscreen_btn = 0x7f08043b;

  public static int ksad_video_player_pause_btn = 0x7f08043c;

  public static int ksad_video_player_pause_center = 0x7f08043d;

  public static int ksad_video_player_play_btn = 0x7f08043e;

  public static int ksad_video_progress = 0x7f08043f;

  public static int ksad_video_progress_normal = 0x7f080440;

  public static int ksad_video_reward_deep_task_icon = 0x7f080441;

  public static int ksad_video_reward_icon = 0x7f080442;

  public static int ksad_video_skip_icon = 0x7f080444;

  public static int ksad_video_sound_close = 0x7f080445;

  public static int ksad_video_sound_open = 0x7f080446;

  public static int ksad_video_sound_selector = 0x7f080447;

  public static int ksad_web_exit_intercept_dialog_bg = 0x7f08044a;

  public static int ksad_web_exit_intercept_negative_btn_bg = 0x7f08044b;

  public static int ksad_web_exit_intercept_positive_btn_bg = 0x7f08044c;

  public static int ksad_web_reward_task_img = 0x7f08044d;

  public static int ksad_web_reward_task_text_bg = 0x7f08044e;

  public static int ksad_web_tip_bar_close_button = 0x7f08044f;

  /**
   * The values 0x7f080450 and 0x7f080451 lie between ksad_web_tip_bar_close_button and this field
   * without names.
   */
  public static int live_loading_anim = 0x7f080452;

  public static int live_loading_background = 0x7f080453;

  /**
   * live_loading_background is 0x453 and this entry is 0x4da, 0x87 = 135 apart, so 134 values
   * between them are unnamed here.
   */
  public static int notification_action_background = 0x7f0804da;

  public static int notification_bg = 0x7f0804db;

  public static int notification_bg_low = 0x7f0804dc;

  public static int notification_bg_low_normal = 0x7f0804dd;

  public static int notification_bg_low_pressed = 0x7f0804de;

  public static int notification_bg_normal = 0x7f0804df;

  public static int notification_bg_normal_pressed = 0x7f0804e0;

  public static int notification_icon_background = 0x7f0804e1;

  /**
   * The value 0x7f0804e2 has no field between notification_icon_background and this entry.
   */
  public static int notification_template_icon_bg = 0x7f0804e3;

  public static int notification_template_icon_low_bg = 0x7f0804e4;

  public static int notification_tile_bg = 0x7f0804e5;

  public static int notify_panel_notification_icon_bg = 0x7f0804e6;

  /**
   * notify_panel_notification_icon_bg is 0x4e6 and this field is 0x664, 0x17e = 382 apart. The 381
   * unnamed values in between form the widest gap in this class.
   */
  public static int tooltip_frame_dark = 0x7f080664;

  public static int tooltip_frame_light = 0x7f080665;

  /**
   * This last field holds the highest value here. In decimal it is 2131230720 + 0x66c (1644) =
   * 2131232364, so across the class the low halves run from 0x0029 to 0x066c.
   */
  public static int tt_ugen_rating_star = 0x7f08066c;

  private R$drawable() {}
}
