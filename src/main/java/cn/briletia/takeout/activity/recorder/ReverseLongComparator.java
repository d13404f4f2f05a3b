/*
 * Orders Long values from largest to smallest, e.g. 5, 9, 1 sort to 9, 5, 1; compare casts its
 * arguments, so elements that are not Long throw ClassCastException.
 */
package cn.briletia.takeout.activity.recorder;

import java.util.Comparator;

class ReverseLongComparator implements Comparator {
	final DrvRecorderGallery gallery;

	ReverseLongComparator(DrvRecorderGallery gallery) {
		this.gallery = gallery;
	}

	public int compareDescending(Long t1, Long t2) {
		return t2.compareTo(t1);
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareDescending((Long) o1, (Long) o2);
	}
}
