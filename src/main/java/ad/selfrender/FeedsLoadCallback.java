/*
 * Receives the result of a feed ad load and passes it to the ad's listener. Failures are posted to
 * the ad's handler. A successful load is checked for render type and template, then stored on the
 * ad, registered by request id, and announced through a NativeFeedsData built on the handler. Both
 * callbacks return quietly if the ad is already destroyed, and the posted lambdas check again
 * because destruction can happen before they run.
 */
package ad.selfrender;

import com.zenvero.advista.entity.AdsTemplate;
import com.zenvero.advista.entity.ErrorCodes;
import com.zenvero.advista.entity.TemplateInfo;
import com.zenvero.advista.mob.ad.AdLoader;
import com.zenvero.advista.mob.ad.self.NMPlayerView;
import com.zenvero.advista.mob.ad.self.NativeFeedsData;
import com.zenvero.advista.mob.ad.self.SelfRenderAd;

import report.ErrorReporter;

import core.AdActionHandler;
import core.AdData;
import core.AdDataHelper;
import bidding.SdkComponents;

public class FeedsLoadCallback implements AdLoader.LoadCallback {

    public final SelfRenderAd ad;

    public FeedsLoadCallback(SelfRenderAd ad) {
        super();
        this.ad = ad;
    }

    @Override
    public void onFailed(int code, String message) {
        if (ad.destroyed) {
            return;
        }

        // With no handler or no listener, the failure is dropped.
        if (ad.handler != null) {
            if (ad.adListener != null) {
                ad.handler.post(() -> {
                    if (!ad.destroyed && ad.adListener != null) {
                        ad.adListener.onLoadError(code, message);
                    }
                });
            }
        }
    }

    @Override
    public void onLoaded(AdData feedData) {
        if (ad.destroyed) {
            return;
        }
        // The ad source and the activity are both used further down, so a load that arrives
        // without either one is ignored.
        if (ad.adSource == null) {
            return;
        }
        if (ad.activity == null) {
            return;
        }
        ad.adData = feedData;

        TemplateInfo.StyleConfig shareConfig = AdDataHelper.getStyleConfig(feedData.templateInfo);
        // A missing style config counts as render type 0. A template-rendered ad is rejected: the
        // listener gets 70007 at once, on the calling thread, not posted, and the event is
        // reported.
        if ((shareConfig != null ? shareConfig.renderType : 0) == AdsTemplate.RenderType.TEMPLATE.value) {
            if (ad.adListener != null) {
                ad.adListener.onLoadError(70007, ErrorCodes.messages.get(70007));
            }
            ErrorReporter.reportEvent(ad.activity, 6, 3, 2, "");
            return;
        }

        TemplateInfo template_info = ad.adData.templateInfo;
        // Only type 0 templates that pass validation are accepted. Anything else is a 70007 load
        // error, like a template-rendered ad.
        if (template_info.type == 0) {
            if (AdDataHelper.isValid(template_info)) {
                ad.loadTime = System.currentTimeMillis();
                ad.requestId = ad.adData.getRequestId();
                ad.adSource.setAdData(ad.adData);
                SdkComponents.instance.register(ad, ad.requestId);

                if (ad.adListener != null) {
                    // The player view is created before the post so that the posted
                    // NativeFeedsData receives it; for non-video ads it is left as it was.
                    if (ad.adData.isVideo()) ad.playerView = new NMPlayerView(ad.activity, ad.adData.getVideoUrl());
                    ad.handler.post(() -> {
                        if (!ad.destroyed && ad.adListener != null && ad.activity != null) {
                            ad.adListener.onNativeFeedAdLoaded(new NativeFeedsData(ad.activity, ad, ad.adData, ad.playerView));
                        }
                    });
                }
                // The action handler is created whether or not a listener is set.
                ad.actionHandler = new AdActionHandler(ad.activity, ad.adData, ad.loadParams, ad.adSource);
                return;
            }
        }
        if (ad.adListener != null) {
            ad.adListener.onLoadError(70007, ErrorCodes.messages.get(70007));
        }
    }
}
