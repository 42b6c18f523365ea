/*
 * Holds one string serialized under the "data" key; the constructor sets it and getData returns
 * it.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataCarrier {

	@Expose
	@SerializedName("data")
	private String data;

	public DataCarrier(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
