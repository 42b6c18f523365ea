/*
 * Reply envelope whose result leads through SipResult and SipMasterData to a list of SipField
 * entries. status is the success flag.
 */
package app.sip2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ApiListResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;

	@SerializedName("status_code")
	@Expose
	private Integer statusCode;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * Null rather than empty when the result key is absent.
	 */
	@SerializedName("result")
	@Expose
	private List<SipResult> result = null;

	public List<SipResult> getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
