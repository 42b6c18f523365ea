package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds an id, an action and a reason as string JSON members with keys matching the field names;
 * the id is a String here, so any text is accepted and no numeric check is made.
 */
public class IdActionReason {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("action")
	private String action;

	@Expose
	@SerializedName("reason")
	private String reason;

	public IdActionReason(String id, String action, String reason){
		this.id = id;
		this.action = action;
		this.reason = reason;
	}

	public String getAction() {
		return action;
	}

	public String getId() {
		return id;
	}

	public String getReason() {
		return reason;
	}
}
