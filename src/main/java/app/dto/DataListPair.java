/*
 * Holds two strings, serialized as "data" and "list"; the constructor takes them in that order and
 * the class has no setters.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataListPair {

	@Expose
	@SerializedName("data")
	private String data;

	@Expose
	@SerializedName("list")
	private String list;

	public DataListPair(String data, String list){
		this.data = data;
		this.list = list;
	}

	public String getData() {
		return data;
	}

	public String getList() {
		return list;
	}
}
