/*
 * Gson envelope for resignation results: a list of ResignResultItem plus status, status_code and
 * message.
 */
package app.model.resignation;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResignResponse {

	@Expose
	@SerializedName ("result")
	private List<ResignResultItem> result = null;
	/**
	 * A boxed Boolean, null when the key is absent; statusCode and message have no getters.
	 */
	@Expose
	@SerializedName ("status")
	private Boolean status;
	@Expose
	@SerializedName ("status_code")
	private Integer statusCode;
	@Expose
	@SerializedName ("message")
	private String message;

	public List<ResignResultItem> getResult () {
		return result;
	}

	public Boolean getStatus () {
		return status;
	}
}
