/*
 * Wraps a single string under the JSON key "data"; it is marked @Expose, so it is kept even by a
 * Gson instance that drops unannotated fields.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataBlock {

	@Expose
	@SerializedName("data")
	private String data;

	public DataBlock(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
