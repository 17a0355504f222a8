/* Stand-in for the Tanx SDK's image loader interface (closed ad SDK): the GIF load that LoadingView calls. */
package com.alimm.tanx.core.image;

import com.alimm.tanx.core.image.util.GifConfig;
import com.alimm.tanx.core.image.util.ImageConfig;

public interface ILoader {
    void loadGif(GifConfig config, ImageConfig.GifCallback callback);
}
