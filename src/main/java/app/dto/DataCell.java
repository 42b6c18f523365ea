/*
 * One-string payload mapped to the JSON key "data", with no setter after construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataCell {

	@Expose
	@SerializedName("data")
	private String data;

	public DataCell(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
