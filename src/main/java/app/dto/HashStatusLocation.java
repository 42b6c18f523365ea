package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bundles a hash, a status and a coordinate pair as four string JSON members. Latitude and
 * longitude stay strings, so no numeric parsing or range check happens here, and the constructor
 * order is hash, status, latitude, longitude.
 */
public class HashStatusLocation {

	@Expose
	@SerializedName("hash")
	private String hash;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("latitude")
	private String latitude;

	@Expose
	@SerializedName("longitude")
	private String longitude;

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
