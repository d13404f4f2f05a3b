package cn.briletia.takeout.location;

/**
 * A Wi-Fi access point: its BSSID, network name and type.
 */
public class WifiBssid {
	private String bssid;
	private String ssid;
	private int type;

	public WifiBssid(String bssid, String ssid) {
		this.bssid = bssid;
		this.ssid = ssid;
	}

	public String getBssid() {
		return bssid;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public int getType() {
		return type;
	}
}
