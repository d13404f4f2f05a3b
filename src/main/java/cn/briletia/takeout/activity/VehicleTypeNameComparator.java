package cn.briletia.takeout.activity;

import cn.briletia.rpc.VehicleType;

import java.util.Comparator;

class VehicleTypeNameComparator implements Comparator {
	final ChooseVehicleType type;

	VehicleTypeNameComparator(ChooseVehicleType chooseVehicleType) {
		type = chooseVehicleType;
	}

	/**
	 * Case-sensitive sub-brand order. Types without a sub-brand sort after those with one and
	 * count as equal to each other.
	 */
	public int compareVehicleTypes(VehicleType type1, VehicleType type2) {
		String first = type1.getSubBrand();
		String second = type2.getSubBrand();
		if (first != null && second != null) {
			return first.compareTo(second);
		} else {
			return first == null ? (second == null ? 0 : 1) : -1;
		}
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareVehicleTypes((VehicleType) obj, (VehicleType) obj1);
	}
}
