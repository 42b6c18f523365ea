/*
 * One-field object whose string maps to the JSON key "data" and is set at construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataNode {

	@Expose
	@SerializedName("data")
	private String data;

	public DataNode(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
