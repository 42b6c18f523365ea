/*
 * Wraps one string as the JSON member "data"; only the constructor assigns it.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataEnvelope {

	@Expose
	@SerializedName("data")
	private String data;

	public DataEnvelope(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
