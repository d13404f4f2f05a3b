/*
 * Orders data files for RecordCache.trimCache by the timestamp parsed from each file name, newest
 * first, so the trim budget goes to the most recent recordings.
 */
package cn.briletia.takeout.cache;

import java.io.File;
import java.util.Comparator;

class FileTimeComparator implements Comparator {
    final RecordCache owner;

    FileTimeComparator(RecordCache cache) {
        owner = cache;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByTime((File)o1, (File)o2);
    }

    // Newest first.
    public int compareByTime(File f1, File f2) {
        long t1 = owner.parseTimestamp(f1.getName());
        long t2 = owner.parseTimestamp(f2.getName());
        return t1 == t2 ? 0 : (t1 > t2 ? -1 : 1);
    }
}
