/*
 * Wraps one string under the key "id"; the constructor is its only writer.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdRecord {

	@Expose
	@SerializedName("id")
	private String id;

	public IdRecord(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
