package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs a string id with an action string under the JSON keys "id" and "action", both set only in
 * the constructor.
 */
public class IdActionPair {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("action")
	private String action;

	public IdActionPair(String id, String action){
		this.id = id;
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	public String getId() {
		return id;
	}
}
