/*
 * Past-date reply envelope. Unlike the other envelopes here it also exposes message, so the
 * server's text can be read alongside the status flag. Dates are reached through result, then
 * DateResult, then PastDateList.
 */
package app.pastdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DateResponse {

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
	private List<DateResult> result = null;

	public String getMessage() {
		return message;
	}

	public List<DateResult> getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
