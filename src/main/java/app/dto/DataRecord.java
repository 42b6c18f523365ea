/*
 * Carries a lone string as the JSON member "data"; getData returns what the constructor stored.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataRecord {

	@Expose
	@SerializedName("data")
	private String data;

	public DataRecord(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
