/*
 * Stand-in for the Alibaba Tanx SDK's entry point (closed ad SDK, not served): just the config that the
 * reward template's LoadingView asks for, whose image loader shows the loading image.
 */
package com.alimm.tanx.core;

import com.alimm.tanx.core.image.ILoader;

public final class TanxCoreSdk {
    private static final Config CONFIG = new Config();

    private TanxCoreSdk() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static final class Config {
        private final ILoader imageLoader = (config, callback) -> {
            config.imageView.setImageResource(config.drawableRes);
            callback.onSuccess();
        };

        public ILoader getImageLoader() {
            return imageLoader;
        }
    }
}
