/*
 * Gson-mapped wrapper for one string under "data", assigned only in the constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSlot {

	@Expose
	@SerializedName("data")
	private String data;

	public DataSlot(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
