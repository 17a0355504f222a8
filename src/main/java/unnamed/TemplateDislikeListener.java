/*
 * Handles the dislike menu of a template ad from a RewardVideoTemplateLoader. Showing or closing
 * the menu does nothing, while choosing an item is logged and reported to the loader's feed
 * listener as an ad close.
 */
package unnamed;

import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class TemplateDislikeListener implements DMTemplateAd.DislikeAdListener {

    public final RewardVideoTemplateLoader owner;
    public final LoadAd loadAd;

    public TemplateDislikeListener(RewardVideoTemplateLoader templateLoader, LoadAd loadAd) {
        this.owner = templateLoader;
        this.loadAd = loadAd;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onItemClick(int index, String data) {
        AdUtils.logWarnWithLoadAd(owner.getLogTag() + "___onClose", loadAd);
        AdFeedListener listener = owner.getFeedListener();
        if (listener != null) {
            DMTemplateAd templateAd = owner.getTemplateAd();
            // The template view is passed when the loader holds a template ad, otherwise null;
            // index and data are not used.
            listener.onAdClose(templateAd != null ? templateAd.getTemplateView() : null);
        }
    }
}
