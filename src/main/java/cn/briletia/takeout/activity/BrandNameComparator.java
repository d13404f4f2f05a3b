package cn.briletia.takeout.activity;

import cn.briletia.rpc.Brand;

import java.util.Comparator;

class BrandNameComparator implements Comparator {
	final ChooseVehicleBrand brand;

	BrandNameComparator(ChooseVehicleBrand chooseVehicleBrand) {
		brand = chooseVehicleBrand;
	}

	/**
	 * Case-insensitive pinyin order. Brands without pinyin sort after those with one and count as
	 * equal to each other.
	 */
	public int compareBrandNames(Brand brand1, Brand brand2) {
		String s = brand1.getNamePinyin();
		String s1 = brand2.getNamePinyin();
		if (s != null && s1 != null) {
			return s.toUpperCase().compareTo(s1.toUpperCase());
		} else {
			return s == null ? (s1 == null ? 0 : 1) : -1;
		}
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareBrandNames((Brand) obj, (Brand) obj1);
	}
}
