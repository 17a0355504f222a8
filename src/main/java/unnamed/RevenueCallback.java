/*
 * Logs revenue-paid notices for the TopOnNativeAdLoader, combining the loader's tag with the ad
 * info's string form.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;

public final class RevenueCallback implements ATAdRevenueListener {
    public final TopOnNativeAdLoader loader;

    public RevenueCallback(TopOnNativeAdLoader nativeAdLoader3) {
        this.loader = nativeAdLoader3;
    }

    @Override // com.anythink.core.api.ATAdRevenueListener
    public final void onAdRevenuePaid(ATAdInfo aTAdInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.loader.getLogTag());
        sb.append("___onAdRevenuePaid___");
        sb.append(aTAdInfo != null ? aTAdInfo.toString() : null);
        // No LoadAd is attached here, and a null info is logged as "null".
        AdUtils.logWarnWithLoadAd(sb.toString(), null);
    }
}
