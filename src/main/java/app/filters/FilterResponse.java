package app.filters;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the filter call: a status flag, a code, a message, and a result list of
 * per-platform filter sets.
 */
public class FilterResponse {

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
	private List<FilterPlatforms> result = null;

	public List<FilterPlatforms> getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
