/*
 * Pairs two strings under the JSON keys "data" and "images"; the constructor takes them in that
 * order, and getters return them.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataImages {

	@Expose
	@SerializedName("data")
	private String data;

	@Expose
	@SerializedName("images")
	private String images;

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
