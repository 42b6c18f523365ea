/*
 * Single string carried under the JSON key "data", assigned once by the constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItem {

	@Expose
	@SerializedName("data")
	private String data;

	public DataItem(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
