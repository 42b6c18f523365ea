package app.dto;

import vb.a_2;
import vb.c_2;

public class DataImages {

	@a_2
	@c_2("data")
	private String data;

	@a_2
	@c_2("images")
	private String images;

	/**
	 * Both fields are strings; swapping data and images still compiles.
	 */
	public DataImages(String data, String images){
		this.data = data;
		this.images = images;
	}

	public String getData() {
		return data;
	}

	public String getImages() {
		return images;
	}
}
