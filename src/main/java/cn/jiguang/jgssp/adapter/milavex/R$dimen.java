/*
 * Holds three dimension resource ids, consecutive from 2131165265, as static non-final ints.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$dimen {
    public static int milavex_30 = 2131165265;
    public static int milavex_45 = 2131165266;
    public static int milavex_inter_margin_left = 2131165267;

    private R$dimen() {
    }
}
