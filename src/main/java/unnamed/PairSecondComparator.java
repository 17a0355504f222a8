/*
 * Comparator for kotlin Pair values, keyed on an Integer second component.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/** Sorts pairs by their second value, highest first. */
public final  class PairSecondComparator implements Comparator<Pair<?,? extends Integer>> {
    @Override
    public int compare(Pair<?,? extends Integer> demand1, Pair<?,? extends Integer> demand2) {
        // The swapped arguments put larger values first; compareValues ranks null lowest, so pairs
        // with a null second go last.
        return kotlin.comparisons.ComparisonsKt.compareValues(
                demand2.getSecond(),
                demand1.getSecond()
        );
    }
}
