package cn.briletia.common.location;

/**
 * A city of the database: id, name, pinyin, province and the position of its centre. Two cities
 * are equal when their ids are. As an address it shows its province and name.
 */
public class City implements ICity, IAddress {

	private int id;
	private String name;
	private String pinyin;
	private String province;
	double latitude;
	double longitude;

	public City(int id, String name, String pinyin, String province, double latitude, double longitude) {
		this.id = id;
		this.name = name;
		this.pinyin = pinyin;
		this.province = province;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public City(City city) {
		this(city.id, city.name, city.pinyin, city.province, city.latitude, city.longitude);
	}

	public int getId() {
		return id;
	}

	public int getCityId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPinyin() {
		return pinyin;
	}

	/**
	 * The province, shown after the name in the city list.
	 */
	public String getSubtitle() {
		return province;
	}

	public String getDisplayName() {
		return province.equals(name) ? name : province + name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof City && ((City) o).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
