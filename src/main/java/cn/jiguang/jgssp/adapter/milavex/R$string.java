/*
 * Holds string resource ids as static ints, with a private constructor that blocks instances.
 */
package cn.jiguang.jgssp.adapter.milavex;

/**
 * These are string ids, not text. app_name, at 2131886181, sits well above the milavex block, which
 * ends at 2131886124.
 */
public final class R$string {
    /**
     * The sixteen milavex_ entries run consecutively in name order: 2131886124 minus 2131886109,
     * plus one, gives 16.
     */
    public static int milavex_ad = 2131886109;
    public static int milavex_ad_desc = 2131886110;
    public static int milavex_ad_title = 2131886111;
    public static int milavex_back = 2131886112;
    public static int milavex_click_show = 2131886113;
    public static int milavex_close = 2131886114;
    public static int milavex_close_ad_cancel = 2131886115;
    public static int milavex_close_ad_message = 2131886116;
    public static int milavex_close_ad_ok = 2131886117;
    public static int milavex_close_ad_title = 2131886118;
    public static int milavex_close_args = 2131886119;
    public static int milavex_shake_see_detail = 2131886120;
    public static int milavex_skip5 = 2131886121;
    public static int milavex_skip_ad_args = 2131886122;
    public static int milavex_skip_args1 = 2131886123;
    public static int milavex_skip_args2 = 2131886124;
    /**
     * app_name lies 57 above milavex_skip_args2, so it cannot be reached by counting on from the
     * milavex_ block.
     */
    public static int app_name = 2131886181;

    private R$string() {
    }
}
