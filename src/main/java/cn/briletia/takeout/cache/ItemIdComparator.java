/*
 * Sorts Violation objects by ascending id so that ThriftCache.syncRecords can merge them against
 * id-ordered pairs from the store.
 */
package cn.briletia.takeout.cache;

import cn.briletia.rpc.model.Violation;

import java.util.Comparator;

class ItemIdComparator implements Comparator {
    final ThriftCache owner;

    ItemIdComparator(ThriftCache cache) {
        owner = cache;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareIds((Violation)o1, (Violation)o2);
    }

    public int compareIds(Violation m1, Violation m2) {
        return m1.getId() - m2.getId();
    }
}
