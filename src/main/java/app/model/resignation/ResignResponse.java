package app.model.resignation;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class ResignResponse {

	@a_2
	@c_2 ("result")
	private List<ResignResultItem> result = null;
	@a_2
	@c_2 ("status")
	private Boolean status;
	@a_2
	@c_2 ("status_code")
	private Integer statusCode;
	@a_2
	@c_2 ("message")
	private String message;

	public List<ResignResultItem> getResult () {
		return result;
	}

	public Boolean getStatus () {
		return status;
	}
}
