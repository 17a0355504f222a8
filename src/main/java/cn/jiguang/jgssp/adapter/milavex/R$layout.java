/*
 * Holds nine layout resource ids, sorted by name with their values rising alongside, for the
 * dialog, app info, feedback, interstitial, native privacy, open ad, reward, splash and video
 * player layouts. They span 2131558438 to 2131558447, ten values for nine fields.
 */
package cn.jiguang.jgssp.adapter.milavex;

/**
 * Layout ids. Nothing here holds 2131558442, which lies between milavex_layout_interstitial and
 * milavex_layout_native_privacy.
 */
public final class R$layout {
    public static int milavex_dialog_skip_intercept = 2131558438;
    public static int milavex_layout_app_info = 2131558439;
    public static int milavex_layout_feedback = 2131558440;
    public static int milavex_layout_interstitial = 2131558441;
    public static int milavex_layout_native_privacy = 2131558443;
    public static int milavex_layout_open_ad = 2131558444;
    public static int milavex_layout_reward = 2131558445;
    public static int milavex_layout_splash = 2131558446;
    public static int milavex_video_player_layout = 2131558447;

    private R$layout() {
    }
}
