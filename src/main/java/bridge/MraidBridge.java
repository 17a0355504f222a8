package bridge;

import android.webkit.JavascriptInterface;

/**
 * The "MRAID" object a creative's scripts call (mraid.close(), mraid.open(url)), passed on to the
 * host's listener; kept plain: no expand, resize or state events.
 */
public final class MraidBridge {

    public final MraidListener listener;

    public MraidBridge(MraidListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void close() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @JavascriptInterface
    public void open(String url) {
        if (listener != null) {
            listener.onOpen(url);
        }
    }
}
