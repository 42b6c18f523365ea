/*
 * Gson-mapped holder of a single "data" string, written at construction and read by getData.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHolder {

	@Expose
	@SerializedName("data")
	private String data;

	public DataHolder(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
