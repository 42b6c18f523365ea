package app.model.response;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class AccessResponse {

	@a_2
	@c_2 ("result")
	private List<ResultItem> result = null;
	@a_2
	@c_2 ("status")
	private Boolean status;
	@a_2
	@c_2 ("status_code")
	private Integer statusCode;
	@a_2
	@c_2 ("message")
	private String message;

	public String getMessage () {
		return message;
	}

	public List<ResultItem> getResult () {
		return result;
	}

	public Boolean getStatus () {
		return status;
	}
}
