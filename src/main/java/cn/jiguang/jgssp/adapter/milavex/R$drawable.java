/*
 * Holds drawable resource ids as static int fields, one per image or shape, and a private
 * constructor keeps the class purely static. The fields are not final, so they are not
 * compile-time constants: other classes read the current value at run time and cannot use them as
 * switch case labels.
 */
package cn.jiguang.jgssp.adapter.milavex;

/**
 * Drawable ids rise by one per field, except after milavex_shape_image_video_block: 2131230873 is
 * followed by 2131230876, so two values are skipped.
 */
public final class R$drawable {
    /**
     * Values span 2131230840 to 2131230881, which is 42 numbers; taking away the two skipped
     * values leaves the 40 fields declared here.
     */
    public static int milavex_arrow_base = 2131230840;
    public static int milavex_arrow_down = 2131230841;
    public static int milavex_arrow_left = 2131230842;
    public static int milavex_arrow_right = 2131230843;
    public static int milavex_arrow_up = 2131230844;
    /**
     * Names are alphabetical and values rise with them, so each family takes a contiguous range:
     * the five arrows end at 2131230844, and the twelve images run from 2131230845 to 2131230856.
     */
    public static int milavex_image_ad_close = 2131230845;
    public static int milavex_image_ad_logo = 2131230846;
    public static int milavex_image_ad_sound_off = 2131230847;
    public static int milavex_image_ad_sound_on = 2131230848;
    public static int milavex_image_shake_new = 2131230849;
    public static int milavex_image_video_back_left = 2131230850;
    public static int milavex_image_video_fullscreen = 2131230851;
    public static int milavex_image_video_mute = 2131230852;
    public static int milavex_image_video_play = 2131230853;
    public static int milavex_image_video_replay = 2131230854;
    public static int milavex_image_video_small = 2131230855;
    public static int milavex_image_video_unmute = 2131230856;
    public static int milavex_joy_pocket_1 = 2131230857;
    public static int milavex_joy_pocket_2 = 2131230858;
    public static int milavex_joy_pocket_3 = 2131230859;
    public static int milavex_round_bg = 2131230860;
    /**
     * The thirteen shapes from milavex_shape_app_icon_bg to milavex_shape_image_video_block take
     * 2131230861 to 2131230873, and the last four shapes resume at 2131230876.
     */
    public static int milavex_shape_app_icon_bg = 2131230861;
    public static int milavex_shape_app_info_bg = 2131230862;
    public static int milavex_shape_auto_open_bg = 2131230863;
    public static int milavex_shape_auto_open_btn = 2131230864;
    public static int milavex_shape_blur_bg = 2131230865;
    public static int milavex_shape_close_bt = 2131230866;
    public static int milavex_shape_continue_btn = 2131230867;
    public static int milavex_shape_cta_bg = 2131230868;
    public static int milavex_shape_cta_bt = 2131230869;
    public static int milavex_shape_dialog_bg = 2131230870;
    public static int milavex_shape_download_btn = 2131230871;
    public static int milavex_shape_exit_btn = 2131230872;
    public static int milavex_shape_image_video_block = 2131230873;
    public static int milavex_shape_skip_bt = 2131230876;
    public static int milavex_shape_skip_button_bg = 2131230877;
    public static int milavex_shape_video_progress = 2131230878;
    public static int milavex_shape_view_bg = 2131230879;
    public static int milavex_whitebg_stroke33 = 2131230880;
    /**
     * This field lacks the milavex prefix, so look it up by name, not by prefix.
     */
    public static int adjg_gdt_platform_icon = 2131230881;

    private R$drawable() {
    }
}
