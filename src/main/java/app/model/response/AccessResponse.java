/*
 * Gson envelope for an access check: status, status_code, message and a result list whose items
 * carry an AccessConfig under android.
 */
package app.model.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessResponse {

	@Expose
	@SerializedName ("result")
	private List<ResultItem> result = null;
	@Expose
	@SerializedName ("status")
	private Boolean status;
	/**
	 * statusCode is parsed but has no getter; getStatus returns a boxed Boolean that is null when
	 * the key is missing.
	 */
	@Expose
	@SerializedName ("status_code")
	private Integer statusCode;
	@Expose
	@SerializedName ("message")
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
