/*
 * Holds the id of one xml resource, milavex_provider_paths, as a static int.
 */
package cn.jiguang.jgssp.adapter.milavex;

public final class R$xml {
    public static int milavex_provider_paths = 2132082688;

    private R$xml() {
    }
}
