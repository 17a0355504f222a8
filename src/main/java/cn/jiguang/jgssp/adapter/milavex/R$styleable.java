/*
 * Holds styleable data for two custom views: each int[] lists attribute ids from R$attr, and each
 * index field gives an attribute's position in its view's array. The index constants restart at 0
 * for each view, so TbLightingAnimationView_milavex_la_k = 2 and
 * TbCircleImageView_milavex_ci_create_border = 2 point into different arrays.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$styleable {
    /**
     * Each index selects one entry of the matching array below. For example,
     * TbCircleImageView_milavex_ci_border_width = 1 picks TbCircleImageView[1] = 2130968622, which
     * equals R$attr.milavex_ci_border_width.
     */
    public static int TbCircleImageView_milavex_ci_border_color = 0;
    public static int TbCircleImageView_milavex_ci_border_width = 1;
    public static int TbCircleImageView_milavex_ci_create_border = 2;
    public static int TbCircleImageView_milavex_ci_round_radius = 3;
    public static int TbCircleImageView_milavex_ci_shape_type = 4;
    public static int TbLightingAnimationView_milavex_la_colors = 0;
    public static int TbLightingAnimationView_milavex_la_duration = 1;
    public static int TbLightingAnimationView_milavex_la_k = 2;
    public static int TbLightingAnimationView_milavex_la_play_mode = 3;
    public static int TbLightingAnimationView_milavex_la_positions = 4;
    public static int TbLightingAnimationView_milavex_la_radius = 5;
    public static int TbLightingAnimationView_milavex_la_repeat = 6;
    public static int TbLightingAnimationView_milavex_la_w = 7;
    public static int[] TbCircleImageView = {2130968621, 2130968622, 2130968623, 2130968624, 2130968625};
    /**
     * The array order must match the index fields. TbLightingAnimationView has eight entries, so
     * its last index, 7 for la_w, selects 2130968633, which is R$attr.milavex_la_w; an index of 8
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static int[] TbLightingAnimationView = {2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633};

    private R$styleable() {
    }
}
