package cn.briletia.takeout.activity;

import cn.briletia.rpc.Brand;

import java.util.Comparator;

class BrandNameComparator implements Comparator {
	final ChooseVehicleBrand brand;

	BrandNameComparator(ChooseVehicleBrand chooseVehicleBrand) {
		brand = chooseVehicleBrand;
	}

	/**
	 * Case-insensitive pinyin order. If either pinyin is null the pair counts as equal, so sorting
	 * does not throw.
	 */
	public int compareBrandNames(Brand brand1, Brand brand2) {
		String s = brand1.getNamePinyin();
		String s1 = brand2.getNamePinyin();
		if (s != null && s1 != null) {
			return s.toUpperCase().compareTo(s1.toUpperCase());
		} else {
			return 0;
		}
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareBrandNames((Brand) obj, (Brand) obj1);
	}
}
