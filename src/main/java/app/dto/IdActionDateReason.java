package app.dto;

import vb.a_2;
import vb.c_2;

public class IdActionDateReason {

	@a_2
	@c_2("id")
	private String id;

	@a_2
	@c_2("action")
	private String action;

	@a_2
	@c_2("date")
	private String date;

	@a_2
	@c_2("reason")
	private String reason;

	/**
	 * Date is an unparsed string, so any format passes; the four string arguments can be swapped
	 * without a compile error.
	 */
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
