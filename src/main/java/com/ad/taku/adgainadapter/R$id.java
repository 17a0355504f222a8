/*
 * Holds 468 integer view ids as public static int fields of one final class, grouped by the name
 * prefixes anythink_, sdm_ and milavex_ plus a few bare names such as auto, container and
 * view_main. The class has no methods and only a private constructor, so these fields are its
 * whole state, shared by every reader. Because no field is final, each read fetches the field's
 * current value, and any assignment would change the id that later readers see. Every value lies
 * between 2131361878 and 2131365855 (0x7F0A0056 to 0x7F0A0FDF), so all of them share the upper
 * sixteen bits 0x7F0A, and no two fields hold the same number. From anythink_base_media_ad_close
 * down to view_main the values rise with each line, while the milavex_ run further down sits below
 * all of them.
 */
package com.ad.taku.adgainadapter;

/**
 * The class is final and exposes only static fields, so callers use it as R$id.name and never need
 * an instance. Since the fields are plain static rather than static final, a reference such as
 * R$id.auto is not a compile-time constant. That means it cannot be used as a case label in a
 * switch statement, and it is not copied into the calling class at build time.
 */
public final class R$id {

    /**
     * The anythink_ ids take consecutive values, one per line, from 2131362039 here to 2131362133
     * at anythink_web_load_fail_refresh. That makes 95 names and 95 values with no gap. For
     * example, anythink_gdpr_btn_area, two lines below, is 2131362039 + 2 = 2131362041. A new
     * anythink_ entry placed in this run with the next free value would collide with nothing until
     * 2131362157, the value of auto.
     */
    public static int anythink_base_media_ad_close = 2131362039;
    public static int anythink_base_media_view_content = 2131362040;
    public static int anythink_gdpr_btn_area = 2131362041;
    public static int anythink_interstitial_iv_loading = 2131362042;
    public static int anythink_interstitial_tv_loading = 2131362043;
    public static int anythink_ll_title_desc = 2131362044;
    public static int anythink_myoffer_ad_lable = 2131362045;
    public static int anythink_myoffer_ad_local_logo = 2131362046;
    public static int anythink_myoffer_ad_logo = 2131362047;
    public static int anythink_myoffer_ad_logo_container = 2131362048;
    public static int anythink_myoffer_banner_ad_desc = 2131362049;
    public static int anythink_myoffer_banner_ad_from = 2131362050;
    public static int anythink_myoffer_banner_ad_install_btn = 2131362051;
    public static int anythink_myoffer_banner_ad_logo_container = 2131362052;
    public static int anythink_myoffer_banner_ad_title = 2131362053;
    public static int anythink_myoffer_banner_center_line = 2131362054;
    public static int anythink_myoffer_banner_center_line2 = 2131362055;
    public static int anythink_myoffer_banner_close = 2131362056;
    public static int anythink_myoffer_banner_desc = 2131362057;
    public static int anythink_myoffer_banner_icon = 2131362058;
    public static int anythink_myoffer_banner_icon_container = 2131362059;
    public static int anythink_myoffer_banner_root = 2131362060;
    public static int anythink_myoffer_banner_self_ad_logo = 2131362061;
    public static int anythink_myoffer_banner_self_ad_logo_label = 2131362062;
    public static int anythink_myoffer_banner_template_view = 2131362063;
    public static int anythink_myoffer_banner_view_id = 2131362064;
    public static int anythink_myoffer_btn_close_id = 2131362065;
    public static int anythink_myoffer_btn_close_shade_id = 2131362066;
    public static int anythink_myoffer_btn_mute_id = 2131362067;
    public static int anythink_myoffer_button_group = 2131362068;
    public static int anythink_myoffer_center_line1 = 2131362069;
    public static int anythink_myoffer_center_line2 = 2131362070;
    public static int anythink_myoffer_count_down_view_id = 2131362071;
    public static int anythink_myoffer_feedback_ll_id = 2131362072;
    public static int anythink_myoffer_fl_invalid_btn = 2131362073;
    public static int anythink_myoffer_four_element_container = 2131362074;
    public static int anythink_myoffer_four_element_container_subinfo = 2131362075;
    public static int anythink_myoffer_function_manage = 2131362076;
    public static int anythink_myoffer_guide2click_container = 2131362077;
    public static int anythink_myoffer_guide2click_mask = 2131362078;
    public static int anythink_myoffer_guide_to_click_finger = 2131362079;
    public static int anythink_myoffer_include_4_element = 2131362080;
    public static int anythink_myoffer_invalid_btn = 2131362081;
    public static int anythink_myoffer_iv_banner_icon = 2131362082;
    public static int anythink_myoffer_ll_ad_mute = 2131362083;
    public static int anythink_myoffer_ll_title_desc_container = 2131362084;
    public static int anythink_myoffer_ll_top_content = 2131362085;
    /**
     * The name reads "resouce" and must be spelled exactly that way wherever the field is
     * referenced. Correcting the spelling here alone would break every reference to it. The same
     * spelling appears in sdm_myoffer_main_resouce_container further down.
     */
    public static int anythink_myoffer_main_resouce_container = 2131362086;
    public static int anythink_myoffer_media_ad_bg_blur = 2131362087;
    public static int anythink_myoffer_media_ad_container = 2131362088;
    public static int anythink_myoffer_media_ad_cta = 2131362089;
    public static int anythink_myoffer_media_ad_cta_container = 2131362090;
    public static int anythink_myoffer_media_ad_icon = 2131362091;
    public static int anythink_myoffer_media_ad_main_image = 2131362092;
    public static int anythink_myoffer_media_ad_main_image_container = 2131362093;
    public static int anythink_myoffer_panel_cta_layout = 2131362094;
    public static int anythink_myoffer_panel_view_blank = 2131362095;
    public static int anythink_myoffer_permission_manage = 2131362096;
    public static int anythink_myoffer_player_view_cover_icon_id = 2131362097;
    public static int anythink_myoffer_player_view_cover_img_id = 2131362098;
    public static int anythink_myoffer_player_view_id = 2131362099;
    public static int anythink_myoffer_player_view_progress_bar_id = 2131362100;
    public static int anythink_myoffer_privacy_agreement = 2131362101;
    public static int anythink_myoffer_publisher_name = 2131362102;
    public static int anythink_myoffer_rl = 2131362103;
    public static int anythink_myoffer_rl_root = 2131362104;
    public static int anythink_myoffer_rl_title = 2131362105;
    public static int anythink_myoffer_splash_ad_bottom_container = 2131362106;
    public static int anythink_myoffer_splash_ad_content_image_area = 2131362107;
    public static int anythink_myoffer_splash_ad_cta_layout = 2131362108;
    public static int anythink_myoffer_splash_ad_lable = 2131362109;
    public static int anythink_myoffer_splash_ad_lable_area = 2131362110;
    public static int anythink_myoffer_splash_ad_title = 2131362111;
    public static int anythink_myoffer_splash_bg = 2131362112;
    public static int anythink_myoffer_splash_desc = 2131362113;
    public static int anythink_myoffer_splash_icon = 2131362114;
    public static int anythink_myoffer_splash_skip = 2131362115;
    public static int anythink_myoffer_splash_skip_area = 2131362116;
    public static int anythink_myoffer_splash_skip_shade_area = 2131362117;
    public static int anythink_myoffer_template_bg_desc = 2131362118;
    public static int anythink_myoffer_title_desc = 2131362119;
    public static int anythink_myoffer_tv_banner_desc = 2131362120;
    public static int anythink_myoffer_tv_banner_title = 2131362121;
    public static int anythink_myoffer_tv_reward_tip = 2131362122;
    public static int anythink_myoffer_version_name = 2131362123;
    public static int anythink_myoffer_wave_anim_image = 2131362124;
    public static int anythink_myoffer_wave_anim_image2 = 2131362125;
    public static int anythink_policy_agree_view = 2131362126;
    public static int anythink_policy_content_view = 2131362127;
    public static int anythink_policy_loading_view = 2131362128;
    public static int anythink_policy_reject_view = 2131362129;
    public static int anythink_policy_webview_area = 2131362130;
    public static int anythink_tips = 2131362131;
    public static int anythink_tips_area = 2131362132;
    public static int anythink_web_load_fail_refresh = 2131362133;
    /**
     * The value jumps from 2131362133 to 2131362157, so the 23 values 2131362134 to 2131362156 are
     * held by no field in this class. That range is therefore free within this class, as long as
     * the values stay unique.
     */
    public static int auto = 2131362157;
    /**
     * The bare names container, cta_fl, auto, line, manual and view_main carry no prefix. Any
     * other field added with one of these exact names would not compile, because Java allows only
     * one field per name in a class.
     */
    public static int container = 2131362439;
    public static int cta_fl = 2131362455;
    /**
     * dialog_continue_btn and dialog_exit_btn are adjacent (2131362483 and 2131362484).
     * dialog_title then skips to 2131362488, which leaves 2131362485 to 2131362487 unheld by any
     * field here.
     */
    public static int dialog_continue_btn = 2131362483;
    public static int dialog_exit_btn = 2131362484;
    public static int dialog_title = 2131362488;
    /**
     * The ten fb_rb_ ids and fb_rg run consecutively from 2131362638 to 2131362648, and
     * feddback_close continues the run at 2131362649. For example, fb_rb_other is 2131362638 + 5 =
     * 2131362643.
     */
    public static int fb_rb_click = 2131362638;
    public static int fb_rb_close = 2131362639;
    public static int fb_rb_copy = 2131362640;
    public static int fb_rb_illegal = 2131362641;
    public static int fb_rb_jump = 2131362642;
    public static int fb_rb_other = 2131362643;
    public static int fb_rb_sham = 2131362644;
    public static int fb_rb_show_exception = 2131362645;
    public static int fb_rb_uninterested = 2131362646;
    public static int fb_rb_vulgar = 2131362647;
    public static int fb_rg = 2131362648;
    /**
     * The field keeps the spelling feddback, unlike feedback_content and feedback_submit below it.
     * Any code that refers to it must use this exact spelling. feedback_content skips ahead to
     * 2131362653, so no field holds 2131362650 to 2131362652.
     */
    public static int feddback_close = 2131362649;
    public static int feedback_content = 2131362653;
    public static int feedback_submit = 2131362654;
    /**
     * The name mixes case (inputHint) where most fields here are lowercase with underscores. Java
     * field names are case-sensitive, so a reference written as inputhint would not resolve to
     * this field.
     */
    public static int inputHint = 2131362792;
    /**
     * line jumps to 2131364108, well past inputHint at 2131362792. manual then follows at
     * 2131364183, and the sdm_ run only begins at 2131364879, so large stretches of the band
     * between these fields are held by no field.
     */
    public static int line = 2131364108;
    public static int manual = 2131364183;
    /**
     * The sdm_ ids start at 2131364879 and rise by exactly one per line down to
     * sdm_myoffer_tv_banner_desc at 2131365130. That run covers 252 names. For example,
     * sdm_confirm_dialog_container, four lines below, is 2131364879 + 4 = 2131364883.
     */
    public static int sdm_base_media_ad_close = 2131364879;
    public static int sdm_base_media_view_content = 2131364880;
    public static int sdm_confirm_dialog_center_line = 2131364881;
    public static int sdm_confirm_dialog_center_line2 = 2131364882;
    public static int sdm_confirm_dialog_container = 2131364883;
    public static int sdm_confirm_dialog_desc = 2131364884;
    public static int sdm_confirm_dialog_download_now = 2131364885;
    public static int sdm_confirm_dialog_give_up = 2131364886;
    public static int sdm_confirm_dialog_icon = 2131364887;
    public static int sdm_confirm_dialog_permission_manage = 2131364888;
    public static int sdm_confirm_dialog_privacy_agreement = 2131364889;
    public static int sdm_confirm_dialog_publisher_name = 2131364890;
    public static int sdm_confirm_dialog_title = 2131364891;
    public static int sdm_confirm_dialog_version_name = 2131364892;
    public static int sdm_iv_left = 2131364893;
    public static int sdm_iv_left_01 = 2131364894;
    public static int sdm_iv_left_02 = 2131364895;
    public static int sdm_iv_left_03 = 2131364896;
    public static int sdm_iv_left_04 = 2131364897;
    public static int sdm_iv_left_bottom = 2131364898;
    public static int sdm_iv_left_top = 2131364899;
    public static int sdm_iv_right_01 = 2131364900;
    public static int sdm_iv_right_02 = 2131364901;
    public static int sdm_iv_right_03 = 2131364902;
    public static int sdm_iv_right_bottom = 2131364903;
    public static int sdm_iv_right_top = 2131364904;
    public static int sdm_ll_title_desc = 2131364905;
    /**
     * Many sdm_myoffer_ names mirror an anythink_myoffer_ name with the same suffix, for example
     * sdm_myoffer_ad_lable and anythink_myoffer_ad_lable. The two still hold different values
     * (2131364906 and 2131362045), so the prefix decides which id a reference gets.
     */
    public static int sdm_myoffer_ad_lable = 2131364906;
    public static int sdm_myoffer_ad_local_logo = 2131364907;
    public static int sdm_myoffer_ad_logo = 2131364908;
    public static int sdm_myoffer_ad_logo_container = 2131364909;
    public static int sdm_myoffer_banner_ad_desc = 2131364910;
    public static int sdm_myoffer_banner_ad_from = 2131364911;
    public static int sdm_myoffer_banner_ad_install_btn = 2131364912;
    public static int sdm_myoffer_banner_ad_install_btn_container = 2131364913;
    public static int sdm_myoffer_banner_ad_logo_container = 2131364914;
    public static int sdm_myoffer_banner_ad_title = 2131364915;
    public static int sdm_myoffer_banner_center_line = 2131364916;
    public static int sdm_myoffer_banner_center_line2 = 2131364917;
    public static int sdm_myoffer_banner_close = 2131364918;
    public static int sdm_myoffer_banner_desc = 2131364919;
    public static int sdm_myoffer_banner_icon = 2131364920;
    public static int sdm_myoffer_banner_icon_container = 2131364921;
    public static int sdm_myoffer_banner_root = 2131364922;
    public static int sdm_myoffer_banner_self_ad_logo = 2131364923;
    public static int sdm_myoffer_banner_self_ad_logo_label = 2131364924;
    public static int sdm_myoffer_banner_template_view = 2131364925;
    public static int sdm_myoffer_banner_view_for_anim_player_id = 2131364926;
    public static int sdm_myoffer_banner_view_id = 2131364927;
    public static int sdm_myoffer_banner_web = 2131364928;
    /**
     * The close-button ids sdm_myoffer_btn_close_ch_id, sdm_myoffer_btn_close_header_view_id,
     * sdm_myoffer_btn_close_id and sdm_myoffer_btn_countdown_close_id are four distinct values,
     * 2131364929 to 2131364932. They are not aliases of one another.
     */
    public static int sdm_myoffer_btn_close_ch_id = 2131364929;
    public static int sdm_myoffer_btn_close_header_view_id = 2131364930;
    public static int sdm_myoffer_btn_close_id = 2131364931;
    public static int sdm_myoffer_btn_countdown_close_id = 2131364932;
    public static int sdm_myoffer_btn_mute_id = 2131364933;
    public static int sdm_myoffer_button_group = 2131364934;
    public static int sdm_myoffer_center_line = 2131364935;
    public static int sdm_myoffer_center_line1 = 2131364936;
    public static int sdm_myoffer_center_line2 = 2131364937;
    public static int sdm_myoffer_center_line3 = 2131364938;
    public static int sdm_myoffer_confirm_continue = 2131364939;
    public static int sdm_myoffer_confirm_give_up = 2131364940;
    public static int sdm_myoffer_confirm_line_1 = 2131364941;
    public static int sdm_myoffer_confirm_line_2 = 2131364942;
    public static int sdm_myoffer_confirm_msg = 2131364943;
    public static int sdm_myoffer_count_down_view_id = 2131364944;
    public static int sdm_myoffer_cta_button_major = 2131364945;
    public static int sdm_myoffer_cta_button_minor = 2131364946;
    public static int sdm_myoffer_disclaimer = 2131364947;
    public static int sdm_myoffer_end_card_id = 2131364948;
    public static int sdm_myoffer_feedback_container = 2131364949;
    public static int sdm_myoffer_feedback_et = 2131364950;
    public static int sdm_myoffer_feedback_iv_close = 2131364951;
    public static int sdm_myoffer_feedback_ll_abnormal = 2131364952;
    public static int sdm_myoffer_feedback_ll_id = 2131364953;
    public static int sdm_myoffer_feedback_ll_nobg_id = 2131364954;
    public static int sdm_myoffer_feedback_ll_report_ad_1 = 2131364955;
    public static int sdm_myoffer_feedback_ll_report_ad_2 = 2131364956;
    public static int sdm_myoffer_feedback_privacy_web_container = 2131364957;
    /**
     * The numbered feedback ids run from sdm_myoffer_feedback_tv_1 at 2131364958 to
     * sdm_myoffer_feedback_tv_9 at 2131364966, so the suffix n maps to 2131364957 + n. For
     * example, tv_5 is 2131364957 + 5 = 2131364962. The ordering here is alphabetical, and that
     * only matches numeric order while the suffixes stay single digits.
     */
    public static int sdm_myoffer_feedback_tv_1 = 2131364958;
    public static int sdm_myoffer_feedback_tv_2 = 2131364959;
    public static int sdm_myoffer_feedback_tv_3 = 2131364960;
    public static int sdm_myoffer_feedback_tv_4 = 2131364961;
    public static int sdm_myoffer_feedback_tv_5 = 2131364962;
    public static int sdm_myoffer_feedback_tv_6 = 2131364963;
    public static int sdm_myoffer_feedback_tv_7 = 2131364964;
    public static int sdm_myoffer_feedback_tv_8 = 2131364965;
    public static int sdm_myoffer_feedback_tv_9 = 2131364966;
    public static int sdm_myoffer_feedback_tv_abnormal = 2131364967;
    public static int sdm_myoffer_feedback_tv_commit = 2131364968;
    public static int sdm_myoffer_feedback_tv_other_suggestion = 2131364969;
    public static int sdm_myoffer_feedback_tv_report_ad = 2131364970;
    public static int sdm_myoffer_feedback_tv_title = 2131364971;
    public static int sdm_myoffer_fl_invalid_btn = 2131364972;
    public static int sdm_myoffer_four_element_container = 2131364973;
    public static int sdm_myoffer_four_element_container_bg = 2131364974;
    public static int sdm_myoffer_four_element_container_subinfo = 2131364975;
    public static int sdm_myoffer_full_screen_top_banner_cta = 2131364976;
    public static int sdm_myoffer_full_screen_top_banner_desc = 2131364977;
    public static int sdm_myoffer_full_screen_top_banner_icon = 2131364978;
    public static int sdm_myoffer_full_screen_top_banner_title = 2131364979;
    public static int sdm_myoffer_full_screen_view_id = 2131364980;
    public static int sdm_myoffer_function_manage = 2131364981;
    /**
     * The g2c ids from sdm_myoffer_g2c_click_text (2131364982) to sdm_myoffer_g2c_white_line
     * (2131365013) are 32 consecutive values. They remain part of the single unbroken sdm_ run.
     */
    public static int sdm_myoffer_g2c_click_text = 2131364982;
    public static int sdm_myoffer_g2c_ct_cta = 2131364983;
    public static int sdm_myoffer_g2c_ct_min = 2131364984;
    public static int sdm_myoffer_g2c_ct_sec = 2131364985;
    public static int sdm_myoffer_g2c_fullori_bg = 2131364986;
    public static int sdm_myoffer_g2c_fullori_container = 2131364987;
    public static int sdm_myoffer_g2c_fullori_finger = 2131364988;
    public static int sdm_myoffer_g2c_fullori_text = 2131364989;
    public static int sdm_myoffer_g2c_gift_chop = 2131364990;
    public static int sdm_myoffer_g2c_gift_group = 2131364991;
    public static int sdm_myoffer_g2c_hint_text = 2131364992;
    public static int sdm_myoffer_g2c_item_close_iv = 2131364993;
    public static int sdm_myoffer_g2c_item_container = 2131364994;
    public static int sdm_myoffer_g2c_item_finger = 2131364995;
    public static int sdm_myoffer_g2c_item_g2c_finger = 2131364996;
    public static int sdm_myoffer_g2c_item_g2c_fingerview = 2131364997;
    public static int sdm_myoffer_g2c_item_gift_icon = 2131364998;
    public static int sdm_myoffer_g2c_item_line = 2131364999;
    public static int sdm_myoffer_g2c_item_lucky_bag_icon = 2131365000;
    public static int sdm_myoffer_g2c_item_lucky_bag_iv = 2131365001;
    public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131365002;
    public static int sdm_myoffer_g2c_item_point = 2131365003;
    public static int sdm_myoffer_g2c_item_ribbon = 2131365004;
    public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131365005;
    public static int sdm_myoffer_g2c_picvertify = 2131365006;
    public static int sdm_myoffer_g2c_picvertify_seekbar = 2131365007;
    public static int sdm_myoffer_g2c_question_answer1 = 2131365008;
    public static int sdm_myoffer_g2c_question_answer2 = 2131365009;
    public static int sdm_myoffer_g2c_question_title = 2131365010;
    public static int sdm_myoffer_g2c_slide_finger = 2131365011;
    public static int sdm_myoffer_g2c_slide_hint = 2131365012;
    public static int sdm_myoffer_g2c_white_line = 2131365013;
    public static int sdm_myoffer_guide2click_container = 2131365014;
    public static int sdm_myoffer_guide2click_mask = 2131365015;
    public static int sdm_myoffer_guide_to_click_finger = 2131365016;
    public static int sdm_myoffer_guide_to_click_hint = 2131365017;
    public static int sdm_myoffer_half_screen_view_id = 2131365018;
    public static int sdm_myoffer_header_panel_view_id = 2131365019;
    public static int sdm_myoffer_img_red_packet_header = 2131365020;
    public static int sdm_myoffer_include_4_element = 2131365021;
    public static int sdm_myoffer_include_invalid_button_full_screen = 2131365022;
    /**
     * The inctask ids take eleven consecutive values, from 2131365023 at
     * sdm_myoffer_inctask_answer_hint to 2131365033 at sdm_myoffer_inctask_title.
     */
    public static int sdm_myoffer_inctask_answer_hint = 2131365023;
    public static int sdm_myoffer_inctask_answer_right = 2131365024;
    public static int sdm_myoffer_inctask_answer_wrong = 2131365025;
    public static int sdm_myoffer_inctask_close_view = 2131365026;
    public static int sdm_myoffer_inctask_container = 2131365027;
    public static int sdm_myoffer_inctask_cta = 2131365028;
    public static int sdm_myoffer_inctask_desc = 2131365029;
    public static int sdm_myoffer_inctask_icon = 2131365030;
    public static int sdm_myoffer_inctask_right_hint = 2131365031;
    public static int sdm_myoffer_inctask_subtitle = 2131365032;
    public static int sdm_myoffer_inctask_title = 2131365033;
    public static int sdm_myoffer_invalid_btn = 2131365034;
    public static int sdm_myoffer_iv_banner_icon = 2131365035;
    public static int sdm_myoffer_letter_icon = 2131365036;
    public static int sdm_myoffer_letter_top = 2131365037;
    public static int sdm_myoffer_ll_ad_mute = 2131365038;
    public static int sdm_myoffer_ll_jump_confirm_container = 2131365039;
    public static int sdm_myoffer_ll_red_packet_price = 2131365040;
    public static int sdm_myoffer_ll_title_desc_container = 2131365041;
    public static int sdm_myoffer_ll_top_content = 2131365042;
    public static int sdm_myoffer_loading_id = 2131365043;
    public static int sdm_myoffer_main_resouce_container = 2131365044;
    public static int sdm_myoffer_media_ad_bg_blur = 2131365045;
    public static int sdm_myoffer_media_ad_container = 2131365046;
    public static int sdm_myoffer_media_ad_cta = 2131365047;
    public static int sdm_myoffer_media_ad_cta_container = 2131365048;
    public static int sdm_myoffer_media_ad_icon = 2131365049;
    public static int sdm_myoffer_media_ad_main_image = 2131365050;
    public static int sdm_myoffer_media_ad_main_image_container = 2131365051;
    public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131365052;
    public static int sdm_myoffer_media_ad_video_player = 2131365053;
    public static int sdm_myoffer_panel_cta_layout = 2131365054;
    public static int sdm_myoffer_panel_view_blank = 2131365055;
    public static int sdm_myoffer_permission_manage = 2131365056;
    public static int sdm_myoffer_player_view_container_id = 2131365057;
    public static int sdm_myoffer_player_view_cover_icon_id = 2131365058;
    public static int sdm_myoffer_player_view_cover_img_id = 2131365059;
    public static int sdm_myoffer_player_view_fail_id = 2131365060;
    public static int sdm_myoffer_player_view_id = 2131365061;
    public static int sdm_myoffer_player_view_progress_bar_id = 2131365062;
    public static int sdm_myoffer_player_view_replay_img_id = 2131365063;
    public static int sdm_myoffer_player_view_resume_img_id = 2131365064;
    public static int sdm_myoffer_privacy_agreement = 2131365065;
    public static int sdm_myoffer_publisher_name = 2131365066;
    /**
     * The red_packet names include paired fields such as sdm_myoffer_red_packet_ad_icon and
     * sdm_myoffer_red_packet_ad_icon_2. Each pair holds two adjacent values (2131365070 and
     * 2131365071 for the icon pair), not one shared id.
     */
    public static int sdm_myoffer_red_packet_ad_bless = 2131365067;
    public static int sdm_myoffer_red_packet_ad_bless_2 = 2131365068;
    public static int sdm_myoffer_red_packet_ad_hint_link = 2131365069;
    public static int sdm_myoffer_red_packet_ad_icon = 2131365070;
    public static int sdm_myoffer_red_packet_ad_icon_2 = 2131365071;
    public static int sdm_myoffer_red_packet_ad_title = 2131365072;
    public static int sdm_myoffer_red_packet_ad_title_2 = 2131365073;
    public static int sdm_myoffer_red_packet_anim_open_icon = 2131365074;
    public static int sdm_myoffer_red_packet_cover = 2131365075;
    public static int sdm_myoffer_red_packet_cta = 2131365076;
    public static int sdm_myoffer_red_packet_half_bottombg = 2131365077;
    public static int sdm_myoffer_red_packet_half_topbg = 2131365078;
    public static int sdm_myoffer_red_packet_open_icon = 2131365079;
    public static int sdm_myoffer_red_packet_receive_page = 2131365080;
    public static int sdm_myoffer_rl = 2131365081;
    public static int sdm_myoffer_rl_root = 2131365082;
    public static int sdm_myoffer_rl_title = 2131365083;
    public static int sdm_myoffer_second_ec_ad_desc = 2131365084;
    public static int sdm_myoffer_second_ec_ad_icon = 2131365085;
    public static int sdm_myoffer_second_ec_ad_poster = 2131365086;
    public static int sdm_myoffer_second_ec_ad_title = 2131365087;
    public static int sdm_myoffer_second_ec_container = 2131365088;
    public static int sdm_myoffer_second_ec_cta = 2131365089;
    public static int sdm_myoffer_shake_border_view = 2131365090;
    public static int sdm_myoffer_shake_hint_text = 2131365091;
    public static int sdm_myoffer_shake_text_hint_img = 2131365092;
    public static int sdm_myoffer_shake_text_hint_title = 2131365093;
    public static int sdm_myoffer_simple_background = 2131365094;
    public static int sdm_myoffer_simple_main_image = 2131365095;
    public static int sdm_myoffer_special_cancel_text = 2131365096;
    public static int sdm_myoffer_special_countdown_text = 2131365097;
    /**
     * The splash ids from sdm_myoffer_splash_ad_bottom_bg (2131365098) to sdm_myoffer_splash_web
     * (2131365127) are 30 consecutive values. They are separate from the milavex_splash_ ids
     * further down, which sit around 2131361943.
     */
    public static int sdm_myoffer_splash_ad_bottom_bg = 2131365098;
    public static int sdm_myoffer_splash_ad_bottom_container = 2131365099;
    public static int sdm_myoffer_splash_ad_bottom_slide_hint = 2131365100;
    public static int sdm_myoffer_splash_ad_bottom_slide_icon = 2131365101;
    public static int sdm_myoffer_splash_ad_bottom_slide_title = 2131365102;
    public static int sdm_myoffer_splash_ad_content_image_area = 2131365103;
    public static int sdm_myoffer_splash_ad_cta_layout = 2131365104;
    public static int sdm_myoffer_splash_ad_lable = 2131365105;
    public static int sdm_myoffer_splash_ad_lable_area = 2131365106;
    public static int sdm_myoffer_splash_ad_title = 2131365107;
    public static int sdm_myoffer_splash_ambience_bg = 2131365108;
    public static int sdm_myoffer_splash_bg = 2131365109;
    public static int sdm_myoffer_splash_cta_shake = 2131365110;
    public static int sdm_myoffer_splash_cta_text = 2131365111;
    public static int sdm_myoffer_splash_desc = 2131365112;
    public static int sdm_myoffer_splash_endcard_count_down_text = 2131365113;
    public static int sdm_myoffer_splash_endcard_cta = 2131365114;
    public static int sdm_myoffer_splash_endcard_desc = 2131365115;
    public static int sdm_myoffer_splash_endcard_header_container = 2131365116;
    public static int sdm_myoffer_splash_endcard_icon = 2131365117;
    public static int sdm_myoffer_splash_endcard_shake_hint_text = 2131365118;
    public static int sdm_myoffer_splash_endcard_title = 2131365119;
    public static int sdm_myoffer_splash_endcard_top_bg = 2131365120;
    public static int sdm_myoffer_splash_icon = 2131365121;
    public static int sdm_myoffer_splash_root = 2131365122;
    public static int sdm_myoffer_splash_shake_border_img = 2131365123;
    public static int sdm_myoffer_splash_shake_hint_text = 2131365124;
    public static int sdm_myoffer_splash_skip = 2131365125;
    public static int sdm_myoffer_splash_skip_area = 2131365126;
    public static int sdm_myoffer_splash_web = 2131365127;
    public static int sdm_myoffer_template_bg_desc = 2131365128;
    public static int sdm_myoffer_title_desc = 2131365129;
    public static int sdm_myoffer_tv_banner_desc = 2131365130;
    /**
     * The value skips from 2131365130 on the line above to 2131365132 here, so no field in this
     * class holds 2131365131. From this line on the values again rise by one per line through
     * sdm_web_load_fail_refresh at 2131365145, which is 2131365132 + 13.
     */
    public static int sdm_myoffer_tv_banner_title = 2131365132;
    public static int sdm_myoffer_tv_countdown_text = 2131365133;
    public static int sdm_myoffer_tv_red_packet_number = 2131365134;
    public static int sdm_myoffer_tv_reward_tips_icon_id = 2131365135;
    public static int sdm_myoffer_tv_reward_tips_id = 2131365136;
    public static int sdm_myoffer_tv_reward_tips_ll_id = 2131365137;
    public static int sdm_myoffer_version_name = 2131365138;
    public static int sdm_myoffer_wave_anim_image = 2131365139;
    public static int sdm_myoffer_wave_anim_image2 = 2131365140;
    /**
     * The four sdm_tv_splash_shake_ ids, 2131365141 to 2131365144, sort after every sdm_myoffer_
     * name, and their values follow that order. They are distinct from the similarly named
     * sdm_myoffer_splash_shake_hint_text at 2131365124.
     */
    public static int sdm_tv_splash_shake_hint_icon = 2131365141;
    public static int sdm_tv_splash_shake_hint_text = 2131365142;
    public static int sdm_tv_splash_shake_view_hint_text = 2131365143;
    public static int sdm_tv_splash_shake_view_icon = 2131365144;
    public static int sdm_web_load_fail_refresh = 2131365145;
    /**
     * view_main holds 2131365855, the largest value in the class. It is 710 above
     * sdm_web_load_fail_refresh, and no field holds any value in between.
     */
    public static int view_main = 2131365855;
    /**
     * The milavex_ fields come after view_main in the file but hold lower numbers, 2131361878 to
     * 2131361960 (0x7F0A0056 to 0x7F0A00A8). That is 83 values for the 83 names in the block, one
     * per name with no gaps. Field order in this class has no effect on lookup, so new fields can
     * go anywhere, but their values must still be unique.
     */
    public static int milavex_interstitial=2131361878;
    /**
     * Within the milavex_interstitial_ group, each value is 2131361878 plus the entry's position
     * in the group, counting from zero. For example, milavex_interstitial_app_icon is position 1,
     * so 2131361879, and milavex_interstitial_sound_image, the last of these 23 names, is
     * 2131361900.
     */
    public static int milavex_interstitial_app_icon=2131361879;
    public static int milavex_interstitial_app_info=2131361880;
    public static int milavex_interstitial_app_title=2131361881;
    public static int milavex_interstitial_blur_image=2131361882;
    public static int milavex_interstitial_click_group=2131361883;
    public static int milavex_interstitial_close_ll=2131361884;
    public static int milavex_interstitial_close_text=2131361885;
    public static int milavex_interstitial_cta_bt=2131361886;
    public static int milavex_interstitial_cta_bt_bottom=2131361887;
    public static int milavex_interstitial_cta_bt_gd=2131361888;
    public static int milavex_interstitial_cta_ll=2131361889;
    public static int milavex_interstitial_logo_image=2131361890;
    public static int milavex_interstitial_post=2131361891;
    public static int milavex_interstitial_post_image=2131361892;
    public static int milavex_interstitial_post_media=2131361893;
    public static int milavex_interstitial_privacy_ll=2131361894;
    public static int milavex_interstitial_shake_layout=2131361895;
    public static int milavex_interstitial_skip_ll=2131361896;
    public static int milavex_interstitial_skip_text=2131361897;
    public static int milavex_interstitial_small_shake=2131361898;
    public static int milavex_interstitial_sound_and_skip_layout=2131361899;
    public static int milavex_interstitial_sound_image=2131361900;
    /**
     * The milavex_native_video_ ids continue straight on from the interstitial group with 13
     * consecutive values, 2131361901 to 2131361913. The open_ad ids then take 2131361914 to
     * 2131361916.
     */
    public static int milavex_native_video_app_container=2131361901;
    public static int milavex_native_video_big_replay=2131361902;
    public static int milavex_native_video_blurImageView=2131361903;
    public static int milavex_native_video_bottom_progress=2131361904;
    public static int milavex_native_video_fullscreen_btn=2131361905;
    public static int milavex_native_video_fullscreen_rl=2131361906;
    public static int milavex_native_video_layout_bottom=2131361907;
    public static int milavex_native_video_sound_btn=2131361908;
    public static int milavex_native_video_sound_rl=2131361909;
    public static int milavex_native_video_start_btn=2131361910;
    public static int milavex_native_video_start_rl=2131361911;
    public static int milavex_native_video_surface_container=2131361912;
    public static int milavex_native_video_thumb=2131361913;
    /**
     * milavex_open_ad_button, milavex_open_ad_image and milavex_open_ad_text hold three adjacent
     * values. milavex_open_ad_text, at 2131361916, is the value that the reward group continues
     * from.
     */
    public static int milavex_open_ad_button=2131361914;
    public static int milavex_open_ad_image=2131361915;
    public static int milavex_open_ad_text=2131361916;
    /**
     * The reward ids follow straight on from milavex_open_ad_text (2131361916) with 2131361917. A
     * duplicate value anywhere in the class would make two names resolve to the same view.
     */
    public static int milavex_reward_app_developer=2131361917;
    public static int milavex_reward_app_icon=2131361918;
    public static int milavex_reward_app_info_include=2131361919;
    public static int milavex_reward_app_info_layout=2131361920;
    public static int milavex_reward_app_name=2131361921;
    public static int milavex_reward_app_version=2131361922;
    public static int milavex_reward_blur_image=2131361923;
    public static int milavex_reward_close_image=2131361924;
    public static int milavex_reward_cta_bt=2131361925;
    public static int milavex_reward_cta_bt_bottom=2131361926;
    public static int milavex_reward_cta_bt_gd=2131361927;
    public static int milavex_reward_cta_group=2131361928;
    public static int milavex_reward_cta_ll=2131361929;
    /**
     * The reward group holds 26 names, 2131361917 to 2131361942. For example,
     * milavex_reward_left_time_ll is the 14th name, so it holds 2131361917 + 13 = 2131361930.
     */
    public static int milavex_reward_left_time_ll=2131361930;
    public static int milavex_reward_left_time_text=2131361931;
    public static int milavex_reward_ll=2131361932;
    public static int milavex_reward_logo_image=2131361933;
    public static int milavex_reward_post_image=2131361934;
    public static int milavex_reward_post_media=2131361935;
    public static int milavex_reward_privacy_include=2131361936;
    public static int milavex_reward_rl=2131361937;
    public static int milavex_reward_shake_layout=2131361938;
    public static int milavex_reward_skip_button=2131361939;
    public static int milavex_reward_small_shake=2131361940;
    public static int milavex_reward_sound_and_skip_layout=2131361941;
    public static int milavex_reward_sound_image=2131361942;
    /**
     * The splash ids end the milavex_ run at 2131361960. Any id added to this run has to take a
     * value that no other field in the class already uses.
     */
    public static int milavex_splash_blur_image=2131361943;
    /**
     * The splash group holds 18 names, 2131361943 to 2131361960. For example,
     * milavex_splash_cta_bt, the second name, is 2131361944.
     */
    public static int milavex_splash_cta_bt=2131361944;
    public static int milavex_splash_cta_bt_bottom=2131361945;
    public static int milavex_splash_cta_bt_gd=2131361946;
    public static int milavex_splash_cta_ll=2131361947;
    public static int milavex_splash_icon_text_layout=2131361948;
    public static int milavex_splash_logo_image=2131361949;
    public static int milavex_splash_post_group=2131361950;
    public static int milavex_splash_post_image=2131361951;
    public static int milavex_splash_post_media=2131361952;
    public static int milavex_splash_privacy_ll=2131361953;
    public static int milavex_splash_shake_group=2131361954;
    public static int milavex_splash_shake_layout=2131361955;
    public static int milavex_splash_shake_text=2131361956;
    public static int milavex_splash_skip_ll=2131361957;
    public static int milavex_splash_skip_text=2131361958;
    public static int milavex_splash_sound_and_skip_layout=2131361959;
    /**
     * This is the highest milavex_ value. The next value held by any field in the class is
     * 2131362039 at anythink_base_media_ad_close, so 2131361961 to 2131362038 are held by no field
     * here.
     */
    public static int milavex_splash_sound_image=2131361960;

    /**
     * The private constructor blocks instantiation from outside the class. Every field is static,
     * so an instance would carry no state of its own.
     */
    private R$id() {
    }
}
