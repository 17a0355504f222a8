/*
 * Comparator for PositionsData, keyed on getTargetPrice.
 */
package unnamed;

import com.teltalor.sdk.datasource.bean.PositionData;

import java.util.Comparator;

/** Sorts positions by target price, highest first. */
public final  class TargetPriceComparator implements Comparator<PositionData.PositionsData> {
    @Override
    public int compare(PositionData.PositionsData o1, PositionData.PositionsData o2) {
        // o2 is passed first to reverse the order; prices 5 and 9 give compareValues(9, 5) > 0,
        // which puts 9 first, and null prices sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(
                o2.getTargetPrice(),
                o1.getTargetPrice()
        );
    }
}
