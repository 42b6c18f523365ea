package app.model.status;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class StatusListResponse {

	@a_2
	@c_2 ("result")
	private List<Object> result = null;
	@a_2
	@c_2 ("status")
	private Boolean status;
	@a_2
	@c_2 ("status_code")
	private Integer statusCode;
	@a_2
	@c_2 ("message")
	private String message;

	public List<Object> getResult () {
		return result;
	}
}
