package cn.briletia.common.location;

/**
 * A located point as the app keeps it. LocationCache fills in the city (and with it the address)
 * nearest to the point when the location is set.
 */
public class Location {

	private double latitude;
	private double longitude;
	private int cityId;
	private IAddress address;

	public Location() {
	}

	public Location(android.location.Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Within the earth's ranges and not the unset point 0,0.
	 */
	public boolean isValid() {
		return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && (latitude != 0 || longitude != 0);
	}

	/**
	 * The id of the nearest city of the database; 0 before LocationCache has set it.
	 */
	public int getCityId() {
		return cityId;
	}

	void setCityId(int cityId) {
		this.cityId = cityId;
	}

	/**
	 * Null while no address is known.
	 */
	public IAddress getAddress() {
		return address;
	}

	void setAddress(IAddress address) {
		this.address = address;
	}
}
