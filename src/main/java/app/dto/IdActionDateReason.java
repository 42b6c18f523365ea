package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries id, action, date and reason as four strings in one JSON object. The date is kept as
 * text, so its format is whatever the caller supplies, and the constructor takes the values in the
 * order id, action, date, reason.
 */
public class IdActionDateReason {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("action")
	private String action;

	@Expose
	@SerializedName("date")
	private String date;

	@Expose
	@SerializedName("reason")
	private String reason;

	public IdActionDateReason(String id, String action, String date, String reason){
		this.id = id;
		this.action = action;
		this.date = date;
		this.reason = reason;
	}

	public String getAction() {
		return action;
	}

	public String getDate() {
		return date;
	}

	public String getId() {
		return id;
	}

	public String getReason() {
		return reason;
	}
}
