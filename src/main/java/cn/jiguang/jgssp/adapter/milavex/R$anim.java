/*
 * Holds the ids of two animation resources as static int fields, with a private constructor that
 * blocks instances.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$anim {
    public static int milavex_dialog_slide_in_bottom = 2130771980;
    public static int milavex_dialog_slide_out_bottom = 2130771981;

    private R$anim() {
    }
}
