/*
 * Holds latitude, longitude and post as three strings for one JSON object. Coordinates are stored
 * as text with no parsing or bounds check, and the constructor order is latitude, longitude, post.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatitudeLongitudePost {

	@Expose
	@SerializedName("latitude")
	private String latitude;

	@Expose
	@SerializedName("longitude")
	private String longitude;

	@Expose
	@SerializedName("post")
	private String post;

	public LatitudeLongitudePost(String latitude, String longitude, String post){
		this.latitude = latitude;
		this.longitude = longitude;
		this.post = post;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getPost() {
		return post;
	}
}
