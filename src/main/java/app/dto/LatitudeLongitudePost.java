package app.dto;

import vb.a_2;
import vb.c_2;

public class LatitudeLongitudePost {

	@a_2
	@c_2("latitude")
	private String latitude;

	@a_2
	@c_2("longitude")
	private String longitude;

	@a_2
	@c_2("post")
	private String post;

	/**
	 * Coordinates stay unparsed strings; latitude comes before longitude, and a swap is not
	 * caught.
	 */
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
