/*
 * Carries a lone string id as the JSON member "id", set once at construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdOnly {

	@Expose
	@SerializedName("id")
	private String id;

	public IdOnly(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
