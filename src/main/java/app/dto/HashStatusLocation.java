package app.dto;

import vb.a_2;
import vb.c_2;

/**
 * Latitude and longitude stay strings; nothing here parses or validates them.
 */
public class HashStatusLocation {

	@a_2
	@c_2("hash")
	private String hash;

	@a_2
	@c_2("status")
	private String status;

	@a_2
	@c_2("latitude")
	private String latitude;

	@a_2
	@c_2("longitude")
	private String longitude;

	/**
	 * Arguments are stored unchecked, nulls included.
	 */
	public HashStatusLocation(String hash, String status, String latitude, String longitude){
		this.hash = hash;
		this.status = status;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getHash() {
		return hash;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getStatus() {
		return status;
	}
}
