/*
 * Wraps one string id under the JSON key "id", assigned at construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdHolder {

	@Expose
	@SerializedName("id")
	private String id;

	public IdHolder(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
