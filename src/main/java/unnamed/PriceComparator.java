/*
 * Comparator for sorting PositionsData entries by target price.
 */
package unnamed;

import com.teltalor.sdk.datasource.bean.PositionData;

import java.util.Comparator;

public final class PriceComparator implements Comparator {
    // Orders by target price, highest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped to reverse the order; compareValues ranks null lowest, so
        // entries without a price sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((PositionData.PositionsData) obj2).getTargetPrice(), ((PositionData.PositionsData) obj).getTargetPrice());
    }
}
