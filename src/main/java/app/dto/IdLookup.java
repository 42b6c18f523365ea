/*
 * One string id mapped to the JSON key "id"; getId returns the constructor's value.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdLookup {

	@Expose
	@SerializedName("id")
	private String id;

	public IdLookup(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
