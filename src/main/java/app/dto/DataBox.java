/*
 * Single-field Gson object holding one string under the "data" key, set once at construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataBox {

	@Expose
	@SerializedName("data")
	private String data;

	public DataBox(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
