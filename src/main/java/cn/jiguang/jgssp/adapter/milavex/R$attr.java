/*
 * Holds attribute resource ids in two consecutive runs: five ci_ attributes at 2130968621 to
 * 2130968625, then eight la_ attributes at 2130968626 to 2130968633. R$styleable copies these same
 * values, in the same order, into its TbCircleImageView and TbLightingAnimationView arrays.
 * Changing a value here without the matching array entry breaks the index lookups there.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$attr {
    public static int milavex_ci_border_color = 2130968621;
    public static int milavex_ci_border_width = 2130968622;
    public static int milavex_ci_create_border = 2130968623;
    public static int milavex_ci_round_radius = 2130968624;
    public static int milavex_ci_shape_type = 2130968625;
    public static int milavex_la_colors = 2130968626;
    public static int milavex_la_duration = 2130968627;
    public static int milavex_la_k = 2130968628;
    public static int milavex_la_play_mode = 2130968629;
    public static int milavex_la_positions = 2130968630;
    public static int milavex_la_radius = 2130968631;
    public static int milavex_la_repeat = 2130968632;
    public static int milavex_la_w = 2130968633;

    private R$attr() {
    }
}
