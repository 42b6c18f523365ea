package resign;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of resign/list-approval.
 */
public class SubmissionResponse {

	@Expose
	@SerializedName ("status")
	private Boolean status;
	@Expose
	@SerializedName ("message")
	private String message;
	@Expose
	@SerializedName ("result")
	private List<SubmissionEnvelope> result;

	public Boolean getStatus () {
		return status;
	}

	public List<SubmissionEnvelope> getResult () {
		return result;
	}
}
