/*
 * Maps drawable resource names to the int IDs Android uses to load images, shapes and icons; the
 * fields are the whole content and nothing is computed. A caller passes an ID to
 * ImageView.setImageResource, View.setBackgroundResource or Resources.getDrawable, and the
 * framework builds the Drawable at that moment. Instances loaded from the same ID can share
 * constant state, so a caller that tints or alters one should call mutate() first. Three name
 * prefixes, milavex, anythink and sdm, occupy separate ascending ID ranges under type byte 0x08.
 */
package com.ad.taku.adgainadapter;

/**
 * These static fields are not final, so a read gets whatever the field holds at run time rather
 * than a value fixed into the caller. For the same reason, none of them can be a switch case
 * label.
 */
public final class R$drawable {
  /**
   * 0x7f080078 breaks down as package 0x7f, type 0x08 and entry 0x0078, which is 120. The
   * milavex_arrow set fills entries 0x78 to 0x7c: one base plus four directions.
   */
  public static int milavex_arrow_base = 0x7f080078;

  public static int milavex_arrow_down = 0x7f080079;

  public static int milavex_arrow_left = 0x7f08007a;

  public static int milavex_arrow_right = 0x7f08007b;

  public static int milavex_arrow_up = 0x7f08007c;

  /**
   * The milavex_image icons take consecutive entries 0x7d to 0x88. The video controls come in
   * pairs, such as mute and unmute or fullscreen and small, and each is a distinct ID, so changing
   * a view's state means giving it a different resource ID.
   */
  public static int milavex_image_ad_close = 0x7f08007d;

  public static int milavex_image_ad_logo = 0x7f08007e;

  public static int milavex_image_ad_sound_off = 0x7f08007f;

  public static int milavex_image_ad_sound_on = 0x7f080080;

  public static int milavex_image_shake_new = 0x7f080081;

  public static int milavex_image_video_back_left = 0x7f080082;

  public static int milavex_image_video_fullscreen = 0x7f080083;

  public static int milavex_image_video_mute = 0x7f080084;

  public static int milavex_image_video_play = 0x7f080085;

  public static int milavex_image_video_replay = 0x7f080086;

  public static int milavex_image_video_small = 0x7f080087;

  public static int milavex_image_video_unmute = 0x7f080088;

  /**
   * The three joy_pocket entries sit at 0x89, 0x8a and 0x8b. Reaching one by adding an offset to
   * another relies on an order this class does not promise, so name each field.
   */
  public static int milavex_joy_pocket_1 = 0x7f080089;

  public static int milavex_joy_pocket_2 = 0x7f08008a;

  public static int milavex_joy_pocket_3 = 0x7f08008b;

  /**
   * milavex_round_bg and the milavex_shape backgrounds run from 0x7f08008c to 0x7f080099.
   */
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
   * IDs are ascending but not always consecutive. The next entry after 0x7f080099 here is
   * 0x7f08009c, so no ID can be derived from its neighbour's.
   */
  public static int milavex_shape_skip_bt = 0x7f08009c;

  public static int milavex_shape_skip_button_bg = 0x7f08009d;

  public static int milavex_shape_video_progress = 0x7f08009e;

  public static int milavex_shape_view_bg = 0x7f08009f;

  public static int milavex_whitebg_stroke33 = 0x7f0800a0;

  /**
   * The anythink block begins at 0x7f0800d1 and ends with anythink_player_view_placeholder_icon at
   * 0x7f0800f1, 33 entries. It is separate from the milavex range, which ends at 0x7f0800a0.
   */
  public static int anythink_browser_close_icon = 0x7f0800d1;

  public static int anythink_core_blue_corner_button_bg = 0x7f0800d2;

  public static int anythink_core_icon_close = 0x7f0800d3;

  public static int anythink_core_loading = 0x7f0800d4;

  public static int anythink_core_warn_icon = 0x7f0800d5;

  public static int anythink_interstitial_loading_default = 0x7f0800d6;

  /**
   * Most anythink_myoffer drawables have an sdm_myoffer field with the same suffix, such as
   * ad_logo_default or close_icon. The two hold different IDs, and each resolves on its own.
   */
  public static int anythink_myoffer_ad_logo_default = 0x7f0800d7;

  public static int anythink_myoffer_arrow_down_v2 = 0x7f0800d8;

  public static int anythink_myoffer_base_close_icon = 0x7f0800d9;

  public static int anythink_myoffer_bg_banner = 0x7f0800da;

  public static int anythink_myoffer_bg_banner_native = 0x7f0800db;

  public static int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f0800dc;

  public static int anythink_myoffer_bg_circle_white = 0x7f0800dd;

  public static int anythink_myoffer_bg_feedback_button = 0x7f0800de;

  public static int anythink_myoffer_bg_shake_thumb_hint = 0x7f0800df;

  public static int anythink_myoffer_close_icon = 0x7f0800e0;

  public static int anythink_myoffer_feedback_icon = 0x7f0800e1;

  public static int anythink_myoffer_finger_white_v1 = 0x7f0800e2;

  public static int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0800e3;

  /**
   * The normal and pressed feedback backgrounds are two IDs. Nothing in this table chooses between
   * them by press state.
   */
  public static int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0800e4;

  public static int anythink_myoffer_invalid_button_shape = 0x7f0800e5;

  public static int anythink_myoffer_left_white_arrow = 0x7f0800e6;

  public static int anythink_myoffer_native_bg_desc = 0x7f0800e7;

  public static int anythink_myoffer_panel_textview_banner = 0x7f0800e8;

  public static int anythink_myoffer_shake_icon = 0x7f0800e9;

  public static int anythink_myoffer_splash_ad_label_bg = 0x7f0800ea;

  public static int anythink_myoffer_splash_bg_info = 0x7f0800eb;

  public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0800ec;

  public static int anythink_myoffer_splash_bg_skip = 0x7f0800ed;

  public static int anythink_myoffer_video_mute_icon = 0x7f0800ee;

  public static int anythink_myoffer_video_mute_v2 = 0x7f0800ef;

  public static int anythink_myoffer_video_no_mute_v2 = 0x7f0800f0;

  public static int anythink_player_view_placeholder_icon = 0x7f0800f1;

  /**
   * The sdm range starts at 0x7f080517 with the browser icons and runs without a break to
   * 0x7f080597. That is 129 entries, far more than the other two prefixes.
   */
  public static int sdm_browser_close_icon = 0x7f080517;

  /**
   * The browser arrows come in pairs, left with unleft and right with unright. A caller changes a
   * button's look by swapping between the two IDs.
   */
  public static int sdm_browser_left_icon = 0x7f080518;

  public static int sdm_browser_refresh_icon = 0x7f080519;

  public static int sdm_browser_right_icon = 0x7f08051a;

  public static int sdm_browser_unleft_icon = 0x7f08051b;

  public static int sdm_browser_unright_icon = 0x7f08051c;

  public static int sdm_confirm_dialog_btn_cta = 0x7f08051d;

  public static int sdm_core_blue_corner_button_bg = 0x7f08051e;

  public static int sdm_core_icon_close = 0x7f08051f;

  public static int sdm_core_loading = 0x7f080520;

  public static int sdm_core_warn_icon = 0x7f080521;

  /**
   * sdm_myoffer_ad_logo at 0x7f080522 and sdm_myoffer_ad_logo_default at 0x7f080523 are different
   * resources despite the shared stem, so one cannot stand in for the other.
   */
  public static int sdm_myoffer_ad_logo = 0x7f080522;

  public static int sdm_myoffer_ad_logo_default = 0x7f080523;

  public static int sdm_myoffer_arrow_down_v2 = 0x7f080524;

  public static int sdm_myoffer_arrow_up = 0x7f080525;

  public static int sdm_myoffer_banner_close = 0x7f080526;

  public static int sdm_myoffer_base_close_icon = 0x7f080527;

  public static int sdm_myoffer_base_skip_icon = 0x7f080528;

  public static int sdm_myoffer_bg_ambience_border = 0x7f080529;

  public static int sdm_myoffer_bg_banner = 0x7f08052a;

  public static int sdm_myoffer_bg_banner_ad_choice = 0x7f08052b;

  public static int sdm_myoffer_bg_banner_native = 0x7f08052c;

  public static int sdm_myoffer_bg_bottom_banner = 0x7f08052d;

  public static int sdm_myoffer_bg_btn_cta_banner = 0x7f08052e;

  public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 0x7f08052f;

  public static int sdm_myoffer_bg_btn_player_action_36 = 0x7f080530;

  public static int sdm_myoffer_bg_button_radius_12 = 0x7f080531;

  public static int sdm_myoffer_bg_button_round_border_white = 0x7f080532;

  public static int sdm_myoffer_bg_circle_white = 0x7f080533;

  /**
   * The feedback drawables from 0x7f080534 to 0x7f08053d include submit and textview variants in
   * normal and pressed forms. Each is reachable only through its own field.
   */
  public static int sdm_myoffer_bg_feedback_button = 0x7f080534;

  public static int sdm_myoffer_bg_feedback_dialog = 0x7f080535;

  public static int sdm_myoffer_bg_feedback_submit = 0x7f080536;

  public static int sdm_myoffer_bg_feedback_submit_normal = 0x7f080537;

  public static int sdm_myoffer_bg_feedback_submit_pressed = 0x7f080538;

  public static int sdm_myoffer_bg_feedback_textview = 0x7f080539;

  public static int sdm_myoffer_bg_feedback_textview_color = 0x7f08053a;

  public static int sdm_myoffer_bg_feedback_textview_cta_color = 0x7f08053b;

  public static int sdm_myoffer_bg_feedback_textview_normal = 0x7f08053c;

  public static int sdm_myoffer_bg_feedback_textview_pressed = 0x7f08053d;

  public static int sdm_myoffer_bg_red_radius_4 = 0x7f08053e;

  public static int sdm_myoffer_bg_shake_border_thumb = 0x7f08053f;

  public static int sdm_myoffer_bg_shake_native_border_thumb = 0x7f080540;

  public static int sdm_myoffer_bg_shake_thumb_hint = 0x7f080541;

  public static int sdm_myoffer_bg_single_pic_splash_shake = 0x7f080542;

  public static int sdm_myoffer_bg_splash_bottom = 0x7f080543;

  public static int sdm_myoffer_bg_splash_card_bottom = 0x7f080544;

  public static int sdm_myoffer_bg_splash_card_cta = 0x7f080545;

  public static int sdm_myoffer_bg_splash_card_top = 0x7f080546;

  public static int sdm_myoffer_bg_white_radius_14 = 0x7f080547;

  public static int sdm_myoffer_close_icon = 0x7f080548;

  public static int sdm_myoffer_dash_white_line = 0x7f080549;

  public static int sdm_myoffer_feedback_dialog_close = 0x7f08054a;

  public static int sdm_myoffer_feedback_icon = 0x7f08054b;

  public static int sdm_myoffer_finger_white_v1 = 0x7f08054c;

  /**
   * The sdm_myoffer_g2c entries are a contiguous run from 0x7f08054d to 0x7f08055d: 0x55d minus
   * 0x54d is 16, plus one gives 17 IDs.
   */
  public static int sdm_myoffer_g2c_fullori_bg = 0x7f08054d;

  public static int sdm_myoffer_g2c_fullori_corner_bg = 0x7f08054e;

  public static int sdm_myoffer_g2c_fullori_finger = 0x7f08054f;

  public static int sdm_myoffer_g2c_gesture_arrow = 0x7f080550;

  public static int sdm_myoffer_g2c_gesture_bg = 0x7f080551;

  public static int sdm_myoffer_g2c_gift_chop = 0x7f080552;

  public static int sdm_myoffer_g2c_jump_confirm_bg = 0x7f080553;

  public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 0x7f080554;

  public static int sdm_myoffer_g2c_lucky_bag_arrow = 0x7f080555;

  public static int sdm_myoffer_g2c_lucky_bag_mask = 0x7f080556;

  public static int sdm_myoffer_g2c_question_dialog_bg = 0x7f080557;

  public static int sdm_myoffer_g2c_question_dialog_cta_bg = 0x7f080558;

  public static int sdm_myoffer_g2c_seek_bar_bg = 0x7f080559;

  public static int sdm_myoffer_g2c_slide_finger = 0x7f08055a;

  public static int sdm_myoffer_g2c_white_line = 0x7f08055b;

  public static int sdm_myoffer_g2c_white_line_2 = 0x7f08055c;

  public static int sdm_myoffer_g2c_white_point = 0x7f08055d;

  public static int sdm_myoffer_half_screen_bg_feedback_normal = 0x7f08055e;

  public static int sdm_myoffer_half_screen_bg_feedback_pressed = 0x7f08055f;

  public static int sdm_myoffer_icon_close_with_border = 0x7f080560;

  public static int sdm_myoffer_icon_red_packet = 0x7f080561;

  public static int sdm_myoffer_invalid_button_shape = 0x7f080562;

  public static int sdm_myoffer_invalid_button_shape_radius_24 = 0x7f080563;

  public static int sdm_myoffer_left_white_arrow = 0x7f080564;

  public static int sdm_myoffer_letter_bottom = 0x7f080565;

  public static int sdm_myoffer_loading = 0x7f080566;

  public static int sdm_myoffer_mask_half_shadow_bg = 0x7f080567;

  public static int sdm_myoffer_native_bg_desc = 0x7f080568;

  public static int sdm_myoffer_open_icon_gold = 0x7f080569;

  public static int sdm_myoffer_panel_textview_2 = 0x7f08056a;

  public static int sdm_myoffer_panel_textview_banner = 0x7f08056b;

  public static int sdm_myoffer_player_fail = 0x7f08056c;

  public static int sdm_myoffer_player_replay = 0x7f08056d;

  public static int sdm_myoffer_player_resume = 0x7f08056e;

  public static int sdm_myoffer_red_packet_bottom_half = 0x7f08056f;

  public static int sdm_myoffer_red_packet_cta_button = 0x7f080570;

  public static int sdm_myoffer_red_packet_ec_bottom = 0x7f080571;

  public static int sdm_myoffer_red_packet_ec_icon = 0x7f080572;

  /**
   * The six red_packet_frame IDs are consecutive, from 0x7f080573 to 0x7f080578. Code that plays
   * them in order should list the fields explicitly, since nothing here fixes that ordering across
   * resource changes.
   */
  public static int sdm_myoffer_red_packet_frame1 = 0x7f080573;

  public static int sdm_myoffer_red_packet_frame2 = 0x7f080574;

  public static int sdm_myoffer_red_packet_frame3 = 0x7f080575;

  public static int sdm_myoffer_red_packet_frame4 = 0x7f080576;

  public static int sdm_myoffer_red_packet_frame5 = 0x7f080577;

  public static int sdm_myoffer_red_packet_frame6 = 0x7f080578;

  public static int sdm_myoffer_red_packet_receive_page_top = 0x7f080579;

  public static int sdm_myoffer_reward_icon = 0x7f08057a;

  public static int sdm_myoffer_right_arrow = 0x7f08057b;

  public static int sdm_myoffer_rp_second_endcard_bg = 0x7f08057c;

  public static int sdm_myoffer_second_endcard_bg = 0x7f08057d;

  public static int sdm_myoffer_seek_bar_icon = 0x7f08057e;

  public static int sdm_myoffer_shake_icon = 0x7f08057f;

  public static int sdm_myoffer_skip_icon = 0x7f080580;

  /**
   * slide_up_arrow_1 to _3 take 0x7f080581 to 0x7f080583, three separate images. Picking one from
   * an index needs an explicit array of these fields.
   */
  public static int sdm_myoffer_slide_up_arrow_1 = 0x7f080581;

  public static int sdm_myoffer_slide_up_arrow_2 = 0x7f080582;

  public static int sdm_myoffer_slide_up_arrow_3 = 0x7f080583;

  public static int sdm_myoffer_splash_ad_label_bg = 0x7f080584;

  public static int sdm_myoffer_splash_bg_info = 0x7f080585;

  /**
   * The five splash CTA backgrounds from 0x7f080586 to 0x7f08058a share one stem. close_minor and
   * close_minor_active are separate IDs, so the active look needs the second field.
   */
  public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f080586;

  public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f080587;

  public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f080588;

  public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f080589;

  public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f08058a;

  public static int sdm_myoffer_splash_bg_shake_hint_text = 0x7f08058b;

  public static int sdm_myoffer_splash_bg_skip = 0x7f08058c;

  public static int sdm_myoffer_splash_star = 0x7f08058d;

  public static int sdm_myoffer_splash_star_gray = 0x7f08058e;

  /**
   * The sdm mute icons add an _s variant at 0x7f080590 beside the base icon at 0x7f08058f.
   */
  public static int sdm_myoffer_video_mute_icon = 0x7f08058f;

  public static int sdm_myoffer_video_mute_icon_s = 0x7f080590;

  public static int sdm_myoffer_video_mute_v2 = 0x7f080591;

  public static int sdm_myoffer_video_no_mute_v2 = 0x7f080592;

  public static int sdm_myoffer_webview_bg_reload_button = 0x7f080593;

  public static int sdm_myoffer_webview_reload_icon = 0x7f080594;

  public static int sdm_player_view_placeholder_icon = 0x7f080595;

  /**
   * sdm_reward_tips_icon at 0x7f080596 and its _check variant at 0x7f080597 close the table.
   * 0x7f080597 is the highest drawable ID here.
   */
  public static int sdm_reward_tips_icon = 0x7f080596;

  public static int sdm_reward_tips_icon_check = 0x7f080597;

  /**
   * The private constructor keeps the class static-only, so the fields are read through the class
   * name and never through an instance.
   */
  private R$drawable() {}
}
