/*
 * Gson envelope with untyped result entries, so Gson turns JSON objects in it into maps and
 * numbers into Double; only result has a getter.
 */
package app.model.status;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusListResponse {

	@Expose
	@SerializedName ("result")
	private List<Object> result = null;
	@Expose
	@SerializedName ("status")
	private Boolean status;
	@Expose
	@SerializedName ("status_code")
	private Integer statusCode;
	@Expose
	@SerializedName ("message")
	private String message;

	public List<Object> getResult () {
		return result;
	}
}
