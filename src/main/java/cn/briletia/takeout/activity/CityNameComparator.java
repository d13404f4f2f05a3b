/*
 * Orders cities by name with String.compareTo, so the order is case-sensitive, by UTF-16 code
 * unit, and a null name throws.
 */
package cn.briletia.takeout.activity;

import cn.briletia.common.location.ICity;

import java.util.Comparator;

class CityNameComparator implements Comparator {
	final ChooseCity city;

	CityNameComparator(ChooseCity chooseCity) {
		city = chooseCity;
	}

	public int compareCityNames(ICity iCity, ICity iCity1) {
		return iCity.getName().compareTo(iCity1.getName());
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareCityNames((ICity) obj, (ICity) obj1);
	}
}
