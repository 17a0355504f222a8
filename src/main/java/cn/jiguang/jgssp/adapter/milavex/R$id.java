/*
 * Holds view id resources as static int fields: an 83-id prefixed block grouped by name prefix
 * (interstitial, native video, open ad, reward, splash), then unprefixed ids for dialogs, feedback
 * and other views. The fields are not final, so they are not compile-time constants: other code
 * reads them at run time and cannot use them as switch case labels. The private constructor keeps
 * the class from being instantiated.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$id {
    /**
     * The run from milavex_interstitial to milavex_splash_sound_image is consecutive, from
     * 2131361878 to 2131361960, which makes 83 ids.
     */
    public static int milavex_interstitial = 2131361878;
    public static int milavex_interstitial_app_icon = 2131361879;
    public static int milavex_interstitial_app_info = 2131361880;
    public static int milavex_interstitial_app_title = 2131361881;
    public static int milavex_interstitial_blur_image = 2131361882;
    public static int milavex_interstitial_click_group = 2131361883;
    public static int milavex_interstitial_close_ll = 2131361884;
    public static int milavex_interstitial_close_text = 2131361885;
    public static int milavex_interstitial_cta_bt = 2131361886;
    public static int milavex_interstitial_cta_bt_bottom = 2131361887;
    public static int milavex_interstitial_cta_bt_gd = 2131361888;
    public static int milavex_interstitial_cta_ll = 2131361889;
    public static int milavex_interstitial_logo_image = 2131361890;
    public static int milavex_interstitial_post = 2131361891;
    public static int milavex_interstitial_post_image = 2131361892;
    public static int milavex_interstitial_post_media = 2131361893;
    public static int milavex_interstitial_privacy_ll = 2131361894;
    public static int milavex_interstitial_shake_layout = 2131361895;
    public static int milavex_interstitial_skip_ll = 2131361896;
    public static int milavex_interstitial_skip_text = 2131361897;
    public static int milavex_interstitial_small_shake = 2131361898;
    public static int milavex_interstitial_sound_and_skip_layout = 2131361899;
    public static int milavex_interstitial_sound_image = 2131361900;
    /**
     * The 13 native video ids take 2131361901 to 2131361913 and follow directly after the 23
     * interstitial ids.
     */
    public static int milavex_native_video_app_container = 2131361901;
    public static int milavex_native_video_big_replay = 2131361902;
    public static int milavex_native_video_blurImageView = 2131361903;
    public static int milavex_native_video_bottom_progress = 2131361904;
    public static int milavex_native_video_fullscreen_btn = 2131361905;
    public static int milavex_native_video_fullscreen_rl = 2131361906;
    public static int milavex_native_video_layout_bottom = 2131361907;
    public static int milavex_native_video_sound_btn = 2131361908;
    public static int milavex_native_video_sound_rl = 2131361909;
    public static int milavex_native_video_start_btn = 2131361910;
    public static int milavex_native_video_start_rl = 2131361911;
    public static int milavex_native_video_surface_container = 2131361912;
    public static int milavex_native_video_thumb = 2131361913;
    /**
     * The three open_ad ids sit between the native video and reward groups, at 2131361914 to
     * 2131361916.
     */
    public static int milavex_open_ad_button = 2131361914;
    public static int milavex_open_ad_image = 2131361915;
    public static int milavex_open_ad_text = 2131361916;
    /**
     * The reward ids start 39 values after milavex_interstitial: 2131361917 minus 2131361878 is
     * 39, which is 23 interstitial plus 13 native video plus 3 open_ad ids. The 26 reward ids end
     * at 2131361942.
     */
    public static int milavex_reward_app_developer = 2131361917;
    public static int milavex_reward_app_icon = 2131361918;
    public static int milavex_reward_app_info_include = 2131361919;
    public static int milavex_reward_app_info_layout = 2131361920;
    public static int milavex_reward_app_name = 2131361921;
    public static int milavex_reward_app_version = 2131361922;
    public static int milavex_reward_blur_image = 2131361923;
    public static int milavex_reward_close_image = 2131361924;
    public static int milavex_reward_cta_bt = 2131361925;
    public static int milavex_reward_cta_bt_bottom = 2131361926;
    public static int milavex_reward_cta_bt_gd = 2131361927;
    public static int milavex_reward_cta_group = 2131361928;
    public static int milavex_reward_cta_ll = 2131361929;
    public static int milavex_reward_left_time_ll = 2131361930;
    public static int milavex_reward_left_time_text = 2131361931;
    public static int milavex_reward_ll = 2131361932;
    public static int milavex_reward_logo_image = 2131361933;
    public static int milavex_reward_post_image = 2131361934;
    public static int milavex_reward_post_media = 2131361935;
    public static int milavex_reward_privacy_include = 2131361936;
    public static int milavex_reward_rl = 2131361937;
    public static int milavex_reward_shake_layout = 2131361938;
    public static int milavex_reward_skip_button = 2131361939;
    public static int milavex_reward_small_shake = 2131361940;
    public static int milavex_reward_sound_and_skip_layout = 2131361941;
    public static int milavex_reward_sound_image = 2131361942;
    /**
     * The 18 splash ids, 2131361943 to 2131361960, close the prefixed block.
     */
    public static int milavex_splash_blur_image = 2131361943;
    public static int milavex_splash_cta_bt = 2131361944;
    public static int milavex_splash_cta_bt_bottom = 2131361945;
    public static int milavex_splash_cta_bt_gd = 2131361946;
    public static int milavex_splash_cta_ll = 2131361947;
    public static int milavex_splash_icon_text_layout = 2131361948;
    public static int milavex_splash_logo_image = 2131361949;
    public static int milavex_splash_post_group = 2131361950;
    public static int milavex_splash_post_image = 2131361951;
    public static int milavex_splash_post_media = 2131361952;
    public static int milavex_splash_privacy_ll = 2131361953;
    public static int milavex_splash_shake_group = 2131361954;
    public static int milavex_splash_shake_layout = 2131361955;
    public static int milavex_splash_shake_text = 2131361956;
    public static int milavex_splash_skip_ll = 2131361957;
    public static int milavex_splash_skip_text = 2131361958;
    public static int milavex_splash_sound_and_skip_layout = 2131361959;
    public static int milavex_splash_sound_image = 2131361960;
    /**
     * From here on the names lose the milavex prefix and the values stop being consecutive, since
     * auto jumps to 2131362157. A first-to-last milavex range covers only the prefixed block.
     */
    public static int auto = 2131362157;
    /**
     * The unprefixed ids still rise in the same alphabetical order as their names, but with gaps;
     * for example, auto to cta_fl jumps by 298.
     */
    public static int cta_fl = 2131362455;
    public static int dialog_continue_btn = 2131362483;
    public static int dialog_exit_btn = 2131362484;
    /**
     * dialog_title is four above dialog_exit_btn, so no field here holds 2131362485 to 2131362487.
     */
    public static int dialog_title = 2131362488;
    /**
     * The ten fb_rb_ ids are consecutive, 2131362638 to 2131362647, and fb_rg and feddback_close
     * follow directly at 2131362648 and 2131362649.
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
    public static int feddback_close = 2131362649;
    /**
     * feedback_content skips three values past feddback_close, going from 2131362649 to
     * 2131362653, and feedback_submit then follows at plus one.
     */
    public static int feedback_content = 2131362653;
    public static int feedback_submit = 2131362654;
    public static int inputHint = 2131362792;
    /**
     * line sits far above the feedback ids: 2131364108 minus inputHint's 2131362792 is 1316.
     */
    public static int line = 2131364108;
    public static int manual = 2131364183;

    private R$id() {
    }
}
