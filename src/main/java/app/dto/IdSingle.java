/*
 * Gson-mapped single string id, stored by the constructor and returned by getId.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdSingle {

	@Expose
	@SerializedName("id")
	private String id;

	public IdSingle(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
