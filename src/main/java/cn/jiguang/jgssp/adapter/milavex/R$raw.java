/*
 * Holds the id of one raw resource, milavex_keep, as a static int.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$raw {
    public static int milavex_keep = 2131820544;

    private R$raw() {
    }
}
