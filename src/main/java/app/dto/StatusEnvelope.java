package app.dto;

import vb.a_2;
import vb.c_2;

public class StatusEnvelope {

	@a_2
	@c_2("status")
	private String status;

	/**
	 * Status is a free string; no set of values is enforced here.
	 */
	public StatusEnvelope(String status){
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
