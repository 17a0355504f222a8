/*
 * Forwards interaction events of a KsFeedAd to the feed listener of a FeedAdLoader. It passes
 * along the View captured at construction, since these callbacks carry no view of their own. Click
 * maps to onClick, dislike to onAdClose and show to onADShow; the download tips dialog events are
 * only logged.
 */
package unnamed;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class FeedInteractionListener implements KsFeedAd.AdInteractionListener {

    public final FeedAdLoader owner;
    public final LoadAd loadAd;
    public final View view;

    public FeedInteractionListener(FeedAdLoader feedAdLoader, LoadAd loadAd, View view) {
        this.owner = feedAdLoader;
        this.loadAd = loadAd;
        this.view = view;
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(FeedAdLoader.getTag(owner) + "___onAdClicked", loadAd);
        AdFeedListener listener = owner.getFeedListener();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public void onDislikeClicked() {
        // A dislike is reported to the host as a close of the captured view, so the host hears no
        // separate dislike event.
        AdUtils.logWarnWithLoadAd(FeedAdLoader.getTag(owner) + "___onDislikeClicked", loadAd);
        AdFeedListener listener = owner.getFeedListener();
        if (listener != null) {
            listener.onAdClose(view);
        }
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(FeedAdLoader.getTag(owner) + "___onAdShow", loadAd);
        AdFeedListener listener = owner.getFeedListener();
        if (listener != null) {
            listener.onADShow(view);
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {
        AdUtils.logWarnWithLoadAd(FeedAdLoader.getTag(owner) + "___onDownloadTipsDialogShow", loadAd);
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        AdUtils.logWarnWithLoadAd(FeedAdLoader.getTag(owner) + "___onDownloadTipsDialogDismiss", loadAd);
    }
}
