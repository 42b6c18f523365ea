/*
 * Gson envelope for the request call: a status flag, a code, a message, and a result list of
 * RequestPlatforms.
 */
package app.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;
	@SerializedName("status_code")
	@Expose
	private Integer statusCode;
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("result")
	@Expose
	private List<RequestPlatforms> result = null;

	public List<RequestPlatforms> getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
