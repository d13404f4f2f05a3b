/*
 * Orders VehicleRecord items ascending by matches, then by getTotal(), then by timestamp.
 */
package cn.briletia.takeout.cache;

import java.util.Comparator;

final class ItemOrderComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return this.compareItems((VehicleRecord)o1, (VehicleRecord)o2);
    }

    public int compareItems(VehicleRecord i1, VehicleRecord i2) {
        int order = i1.matches - i2.matches;
        int diff = i1.getTotal() - i2.getTotal();
        if (order == 0) {
            // Example: equal matches with totals 5 and 3 give 2, so the second record sorts first.
            order = diff != 0 ? diff : (i1.timestamp < i2.timestamp ? -1 : (i1.timestamp > i2.timestamp ? 1 : 0));
        }

        return order;
    }
}
