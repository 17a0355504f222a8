/* Stand-in for the Tanx SDK's image callbacks (closed ad SDK): the GIF load's outcome. */
package com.alimm.tanx.core.image.util;

public final class ImageConfig {
    private ImageConfig() {
    }

    public interface GifCallback {
        void onFailure(String errorMsg);

        void onSuccess();
    }
}
