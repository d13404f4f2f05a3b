package cn.briletia.takeout.activity;

import cn.briletia.rpc.VehicleType;

import java.util.Comparator;

class VehicleTypeNameComparator implements Comparator {
	final ChooseVehicleType type;

	VehicleTypeNameComparator(ChooseVehicleType chooseVehicleType) {
		type = chooseVehicleType;
	}

	/**
	 * Case-sensitive sub-brand order. A null sub-brand on either side compares as equal rather
	 * than throwing.
	 */
	public int compareVehicleTypes(VehicleType type1, VehicleType type2) {
		String first = type1.getSubBrand();
		String second = type2.getSubBrand();
		if (first != null && second != null) {
			return first.compareTo(second);
		} else {
			return 0;
		}
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareVehicleTypes((VehicleType) obj, (VehicleType) obj1);
	}
}
