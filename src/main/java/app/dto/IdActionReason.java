package app.dto;

import vb.a_2;
import vb.c_2;

public class IdActionReason {

	@a_2
	@c_2("id")
	private String id;

	@a_2
	@c_2("action")
	private String action;

	@a_2
	@c_2("reason")
	private String reason;

	/**
	 * Three string arguments in id, action, reason order; a swap compiles without error.
	 */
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
