/*
 * Holds seven style resource ids, consecutive from 2131952787 to 2131952793 in alphabetical name
 * order.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$style {
    public static int milavex_base_theme = 2131952787;
    public static int milavex_custom_dialog = 2131952788;
    public static int milavex_custom_fullscreen_dialog = 2131952789;
    public static int milavex_dialog_window_anim = 2131952790;
    public static int milavex_land_theme = 2131952791;
    public static int milavex_transparent_lang = 2131952792;
    public static int milavex_transparent_style = 2131952793;

    private R$style() {
    }
}
