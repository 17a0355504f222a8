/*
 * Logs TopOn (AnyThink) native-ad events for a TopOnNativeAdLoader without forwarding any of them.
 * Each callback builds a message from the loader's log tag, the event name and, where given, the
 * ATAdInfo, the progress or the deeplink status. It logs that message with a null LoadAd.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

public final  class TopOnNativeEventListener implements ATNativeEventExListener {
    public final TopOnNativeAdLoader nativeAdHolder;

    public TopOnNativeEventListener(TopOnNativeAdLoader nativeAdHolder){
        this.nativeAdHolder =nativeAdHolder;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        String logTag = nativeAdHolder.getLogTag();
        StringBuilder append = new StringBuilder().append(logTag).append("___native ad onAdImpressed:___");
        // The ATAdInfo is appended through its string form, so the log shows whatever its toString
        // returns, or "null".
        AdUtils.logWarnWithLoadAd(append.append(info).toString(),null);
    }

    @Override
    public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean status) {
        AdUtils.logWarnWithLoadAd(nativeAdHolder.getLogTag() + "___onDeeplinkCallback:" +
                info + "___status:" + status,null);
    }
    @Override
    public void onAdVideoStart(ATNativeAdView view) {
        AdUtils.logWarnWithLoadAd(nativeAdHolder.getLogTag() + "___onAdVideoStart",null);
    }
    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
        AdUtils.logWarnWithLoadAd(nativeAdHolder.getLogTag() + "___onAdVideoEnd",null);
    }
    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
        AdUtils.logWarnWithLoadAd(nativeAdHolder.getLogTag() + "___onAdClicked:" + info,null);
    }
    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
        // Each progress report writes its own log line.
        AdUtils.logWarnWithLoadAd(nativeAdHolder.getLogTag() + "___onAdVideoProgress:" + progress,null);
    }
}
