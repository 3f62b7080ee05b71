package app.ads;

import java.util.Comparator;

public final class IntegerComparator implements Comparator<Integer> {
    public static final Comparator<Integer> INSTANCE = new IntegerComparator();

    @Override
    public final int compare(Integer first, Integer second) {
        // The ordering is read, but every pair compares as equal.
        SortOrder<Integer> order = SortOrders.INTEGER_ORDER;
        return 0;
    }
}
