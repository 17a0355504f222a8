/*
 * Ranks BaseAdController instances by their LoadAd target price, comparing the second argument's
 * price against the first's.
 */
package unnamed;

import com.teltalor.sdk.loadAd.model.LoadAd;

import java.util.Comparator;

/* Orders ad controllers by target price, highest first. */
public final class AdControllerPriceComparator implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        LoadAd loadAd = ((BaseAdController) t2).getLoadAd();
        Integer valueOf = loadAd != null ? Integer.valueOf(loadAd.getTargetPrice()) : null;
        LoadAd loadAd2 = ((BaseAdController) t).getLoadAd();
        // Kotlin compareValues ranks null lowest, so controllers without a LoadAd sort after
        // priced ones.
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, loadAd2 != null ? Integer.valueOf(loadAd2.getTargetPrice()) : null);
    }
}
