package core;

import android.text.TextUtils;

import com.zenvero.advista.entity.TemplateInfo;

import bidding.BidResponse;

/**
 * A loaded self-render ad: the bid it came from, its template and its material.
 */
public class AdData {
    public final BidResponse bid;
    public final TemplateInfo templateInfo;

    public AdData(BidResponse bid) {
        this.bid = bid;
        this.templateInfo = bid.templateInfo;
    }

    public String getRequestId() {
        return bid.adInfo.getAdRequestId();
    }

    public boolean isVideo() {
        return !TextUtils.isEmpty(bid.videoUrl);
    }

    public String getVideoUrl() {
        return bid.videoUrl;
    }
}
